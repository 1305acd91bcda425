/*
 * Shows a dropdown list of ParameBean entries under an anchor view and reports the tapped entry to
 * a listener. The constructor stores its inputs, and init inflates the layout and sets up a
 * vertical RecyclerView and the window settings. The adapter and its click handler are built only
 * on the first show call, and later calls reuse them. Tapping an entry hands it to the listener
 * and closes the popup.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.android.R;
import com.talrezo.common.view.adapter.PopAdapter;
import com.talrezo.netlib.bean.ParameBean;

import java.util.List;

public class CustPopUp extends PopupWindow {
    private List<ParameBean> mList;
    private RecyclerView mRecyclerView;
    private Context mContent;
    private PopAdapter mPopAdapter;
    private CustDownTextViewItemListener itemListener;
    private int mWidth;
    private int mHeight;
    private int mType;
    private ParameBean selectItem;
    /**
     * Stays true until the first show builds the adapter; every later show goes straight to
     * showAsDropDown.
     */
    private boolean  myIsDirty = true;
    private CustDownTextView ctv;

    /**
     * type and selectItem go to PopAdapter to set text alignment and the shaded row.
     */
    public CustPopUp(Context context,int width, int height, List<ParameBean> list, int type, ParameBean selectItem, CustDownTextViewItemListener lisnter) {
        this.mContent = context;
        this.mWidth = width;
        this.mHeight = height;
        this.mList = list;
        this.mType = type;
        this.selectItem = selectItem;
        itemListener = lisnter;
        init();
    }


    private void init() {

        View view = LayoutInflater.from(mContent).inflate(R.layout.view_popup_item, null);
        mRecyclerView = view.findViewById(R.id.popup_lv);
        LinearLayoutManager llm = new LinearLayoutManager(mContent);
        llm.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        setPopup(view);
    }
    private void setPopup(View view) {
        if (view != null) {
            // An outside touch closes the window through the overridden dismiss below.
            setOutsideTouchable(true);
            setContentView(view);
            this.setWidth(mWidth);
            // Width comes from the constructor, while height follows the list content.
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setBackgroundDrawable(new ColorDrawable(0xE0000000));

            // Touching the content area closes the popup
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
        }
    }
    public void show(View anchor, CustDownTextView cctv) {
        if(myIsDirty){
            myIsDirty = false;
            // ctv is recorded only here on the first call; if show(View) ran first, ctv stays null
            // for good.
            ctv = cctv;
            mPopAdapter = new PopAdapter(R.layout.view_top_popup_item, mList, mType, selectItem);

            mRecyclerView.setAdapter(mPopAdapter);
            mPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes mList, the same list given to the adapter, so the listener
                    // gets the tapped bean before the popup closes.
                    if(mList != null && itemListener != null)
                        itemListener.itemListener(mList.get(position));
                    dismiss();
                }
            });
        }
        showAsDropDown(anchor);
    }
    /**
     * Same as the two-argument show, but it records no CustDownTextView.
     */
    public void show(View anchor) {
        if(myIsDirty){
            myIsDirty = false;
            mPopAdapter = new PopAdapter(R.layout.view_top_popup_item, mList, mType, selectItem);
            mRecyclerView.setAdapter(mPopAdapter);
            mPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(mList != null && itemListener != null)
                        itemListener.itemListener(mList.get(position));
                    dismiss();
                }
            });
        }
        showAsDropDown(anchor);

    }

    @Override
    public void dismiss() {
        // The window closes first, then any recorded CustDownTextView gets setDrawableUp(false),
        // whether the close came from an item tap, a content touch or an outside touch.
        super.dismiss();
        if(ctv != null)
            ctv.setDrawableUp(false);
    }

    public interface CustDownTextViewItemListener {
        void itemListener(ParameBean parameBean);
    }
}
