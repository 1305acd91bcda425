package anet.channel.util;

/**
 * Stand-in for the anet network library's logger: only its level is set.
 */
public class ALog {
    private static volatile int level;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }
}
