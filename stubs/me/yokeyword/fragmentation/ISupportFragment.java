// Stand-in for me.yokeyword.fragmentation.ISupportFragment (Fragmentation library): what a
// SupportActivity asks of the fragments it hosts.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** True when the fragment consumed the back press. */
    boolean onBackPressedSupport();
}
