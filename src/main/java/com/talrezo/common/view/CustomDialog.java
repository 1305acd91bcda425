/*
 * Builds a themed dialog from one inflated layout that holds a title, a message area or custom
 * content, and up to two buttons. Builder only collects text, listeners and content. Its create
 * method inflates the layout, gives it to the dialog through setView, shows or hides each part by
 * which fields were set, and then installs it with setContentView. The dialog keeps that root view
 * in mRootView, and setCustomMessage, setCenterImg and the focus callback all search it. Message
 * text is styled by length with the same three thresholds in create and in doMessageStyle. On the
 * first window focus change the content area is capped at a third of the screen height unless
 * limiting was turned off.
 */
package com.talrezo.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.utils.ScreenUtil;
import com.talrezo.utils.SuperCommonUtils;

public class CustomDialog extends Dialog {

    /**
     * Evaluated once when the class is initialized, so it reflects SCREEN_HEIGHT_PIXELS at that
     * moment; for a 1920-pixel screen it is 640 pixels.
     */
    public final static int CONTENT_MAX_HEIGHT = ScreenUtil.SCREEN_HEIGHT_PIXELS / 3;

    /**
     * Assigned by Builder.create from the tv_title view, and the setCustomTitle methods write
     * through it, so they need a dialog made by create.
     */
    public TextView title;
    /**
     * One-shot flag, so the height cap runs on the first focus change only and not on every later
     * gain or loss of focus.
     */
    private boolean isFinish;
    /**
     * 是否限制高度，默认是
     */
    private boolean isLimitedHeight = true;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Both overloads replace the title text but leave its visibility alone, so a title that create
     * hid for being empty stays hidden.
     */
    public void setCustomTitle(int resid) {
        title.setText(resid);
    }

    public void setCustomTitle(CharSequence title) {
        this.title.setText(title);
    }

    /**
     * Takes effect only if called before the window first changes focus; after that, isFinish
     * stops the cap check from running at all.
     */
    public void setLimitedHeight(boolean isLimitedHeight) {
        this.isLimitedHeight = isLimitedHeight;
    }

    /**
     * Applies the length rules of doMessageStyle with indenting on; mRootView must already be set,
     * and a root without a tv_message view is left unchanged.
     */
    public void setCustomMessage(CharSequence message) {
        TextView textView = (TextView) mRootView.findViewById(R.id.tv_message);
        if (textView != null) {
            doMessageStyle(textView, message.toString(), true);
        }
    }

    public void setCustomMessage(CharSequence message, boolean isTextIndent) {
        TextView textView = (TextView) mRootView.findViewById(R.id.tv_message);
        if (textView != null) {
            doMessageStyle(textView, message.toString(), isTextIndent);
        }
    }

    /**
     * Makes center_img visible before loading the image, so the picture shows even if the view
     * started hidden; a root without that id is ignored.
     */
    public void setCenterImg(int resid) {
        ImageView imageView = (ImageView) mRootView.findViewById(R.id.center_img);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resid);
        }
    }

    /**
     * @descrption 设置 对话框 view 资源
     */
    private View mRootView;

    /**
     * Only records the root view for later lookups; it does not make it the dialog's content,
     * which create does separately with setContentView.
     */
    public void setView(View view){
        mRootView = view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Done in the focus callback rather than at construction because view heights are zero
        // until layout has run.
        if (!isFinish && isLimitedHeight) {
            isFinish = true;
            View view = mRootView.findViewById(R.id.ll_content);
            int height = view.getHeight();
            // With a 640-pixel cap, content measured at 900 is set to 640 and content at 500 is
            // left alone. Under message style 2 ll_content is GONE with zero height, so no cap
            // applies.
            if (height > CONTENT_MAX_HEIGHT) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = CONTENT_MAX_HEIGHT;
            }
        }
    }

    /**
     * Thresholds compare the value from SuperCommonUtils.calculateLength, not String.length. Above
     * 30, text is prefixed with two full-width spaces when isTextIndent is set. Above 14, it is
     * left-aligned and vertically centred. Above 100, the message scroll view gets a fixed
     * 500-pixel height so long text scrolls. For a length of 20 only the alignment changes; for
     * 120 all three rules apply.
     */
    private void doMessageStyle(TextView messageTextView, String mMessage, boolean isTextIndent) {
        long fontLimit = SuperCommonUtils.calculateLength(mMessage);
        if (isTextIndent && fontLimit > 30) {
            messageTextView.setText("　　" + mMessage);//2个全角空格
        } else {
            messageTextView.setText(mMessage);
        }
        if (fontLimit > 14) {
            messageTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }

        if (fontLimit > 100) {
            ScrollView scrollView = (ScrollView) mRootView.findViewById(R.id.msg_scrollview);
            // LayoutParams sizes are in pixels, so 500 is not scaled by screen density, and the
            // new params carry zero margins in place of the scroll view's previous ones.
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 500);
            scrollView.setLayoutParams(l);
        }
    }

    /**
     * Every setter only stores a value and no view is touched until create, so setters may be
     * called in any order and the last call for a field wins. setTextIndent returns void, so it
     * cannot be chained.
     */
    public static class Builder {
        private Context context;
        private String message_line_1;
        private String message_line_2;
        private String message;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;

        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;

        private boolean isTextIndent = true;
        /**
         * -1 means no icon; any other value is loaded as a drawable resource id in create.
         */
        private int mTitleIconResId = -1;

        public void setTextIndent(boolean isTextIndent) {
            this.isTextIndent = isTextIndent;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleIcon(int titleIconResId) {
            mTitleIconResId = titleIconResId;
            return this;
        }

        /**
         * messageLayoutStyle==1，默认
         * messageLayoutStyle==2，特殊样式
         */
        public int messageLayoutStyle = 1;

        public Builder setMessageStyle(int style) {
            messageLayoutStyle = style;
            return this;
        }

        /**
         * Two-line text takes precedence in create: if either line is non-null, the single message
         * and the custom content view are both ignored.
         */
        public Builder setMessages(int resId_1, int resId_2) {
            message_line_1 = (String) context.getText(resId_1);
            message_line_2 = (String) context.getText(resId_2);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int resId) {
            this.message = (String) context.getText(resId);
            return this;
        }

        public Builder setTitle(int resId) {
            this.title = (String) context.getText(resId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Used only when neither the two lines nor message are set; where it is placed depends on
         * messageLayoutStyle.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * A null listener still shows the button, but create attaches no click handler to it.
         */
        public Builder setPositiveButton(int resId,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(resId);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resId,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(resId);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Builds a new dialog with the customDialog style on each call. The window is made full
         * width with content-wrapping height and its decor padding removed before the layout is
         * inflated and filled.
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, R.style.customDialog);

            final Window dialogWindow = dialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            View layout = inflater.inflate(R.layout.dialog_custom_common,
                    null);

            /**
             * @descrption 设置对话框资源
             */
            dialog.setView(layout);
            dialog.title = (TextView) layout.findViewById(R.id.tv_title);
            // An empty or null title hides the title view and gives the container a 5dp top
            // padding, keeping its bottom padding, so the content does not sit flush against the
            // top edge.
            if (!TextUtils.isEmpty(title)) {
                dialog.title.setText(title);
            } else {
                dialog.title.setVisibility(View.GONE);
                View llContainer = layout.findViewById(R.id.ll_container);
                llContainer.setPadding(0, ScreenUtil.dp2px(5), 0, llContainer.getPaddingBottom());
            }

            if (mTitleIconResId != -1) {
                Drawable drawable = context.getResources().getDrawable(mTitleIconResId);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its intrinsic size first. The existing top, right and bottom drawables are read
                // back so only the left slot is replaced.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                Drawable[] drawables = dialog.title.getCompoundDrawables();
                dialog.title.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
                dialog.title.setCompoundDrawablePadding(ScreenUtil.dp2px(6));
            }
            // 设置按钮
            if (positiveButtonText != null) {
                Button positiveBtn = (Button) layout.findViewById(R.id.btn_positive);
                positiveBtn.setText(positiveButtonText);
                // With no negative button, the lone positive button takes the neutral background;
                // the negative branch below does the same when there is no positive button.
                if (negativeButtonText == null) {
                    positiveBtn.setBackgroundResource(R.drawable.selector_dialog_btn_neutral);
                }
                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.btn_positive)
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        // The wrapper only forwards the click as BUTTON_POSITIVE
                                        // and does not dismiss the dialog, so the listener must do
                                        // that if wanted.
                                        public void onClick(View v) {
                                            positiveButtonClickListener
                                                    .onClick(
                                                            dialog,
                                                            DialogInterface.BUTTON_POSITIVE);
                                        }
                                    });
                }
            } else {
                layout.findViewById(R.id.btn_positive).setVisibility(View.GONE);
            }

            if (negativeButtonText != null) {
                Button negativeBtn = (Button) layout.findViewById(R.id.btn_negative);
                negativeBtn.setText(negativeButtonText);

                if (positiveButtonText == null) {
                    negativeBtn.setBackgroundResource(R.drawable.selector_dialog_btn_neutral);
                }
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.btn_negative)
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        public void onClick(View v) {
                                            // Forwards the click as BUTTON_NEGATIVE; as with the
                                            // positive button, dismissing is left to the listener.
                                            negativeButtonClickListener.onClick(
                                                            dialog,
                                                            DialogInterface.BUTTON_NEGATIVE);
                                        }
                                    });
                }
            } else {
                layout.findViewById(R.id.btn_negative).setVisibility(View.GONE);
            }
            // 只有一个按钮时隐藏分隔线
            if (positiveButtonText == null || negativeButtonText == null) {
                layout.findViewById(R.id.divider).setVisibility(View.GONE);
            }

            // 设置 content
            if (message_line_1 != null || message_line_2 != null) {
                ((TextView) layout.findViewById(R.id.tv_message_line_1))
                        .setText(message_line_1);
                ((TextView) layout.findViewById(R.id.tv_message_line_2))
                        .setText(message_line_2);
            } else if (message != null) {
                // Repeats the rules of doMessageStyle directly on the inflated layout, with
                // isTextIndent taken from setTextIndent.
                TextView messageTextView = ((TextView) layout.findViewById(R.id.tv_message));
                long fontLimit = SuperCommonUtils.calculateLength(message);
                if (isTextIndent && fontLimit > 30) {
                    messageTextView.setText("　　" + message);//2个全角空格
                } else {
                    messageTextView.setText(message);
                }
                if (fontLimit > 14) {
                    messageTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }

                if (fontLimit > 100) {
                    ScrollView scrollView = (ScrollView) layout.findViewById(R.id.msg_scrollview);
                    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 500);
                    scrollView.setLayoutParams(l);
                }
            } else if (contentView != null) {

                Log.e("CustomDialogDATATYPE", "  messageLayoutStyle   " + messageLayoutStyle);
                // Style 2 puts the content in ll_content_two_line and hides ll_content, which
                // leaves the focus-time height cap nothing to measure. Any other value clears
                // ll_content's existing children and fills it with the content view.
                if (messageLayoutStyle == 2) {
                    LinearLayout llContent = ((LinearLayout) layout.findViewById(R.id.ll_content));
                    llContent.setVisibility(View.GONE);
                    LinearLayout llContentTwoLine = (LinearLayout) layout.findViewById(R.id.ll_content_two_line);
                    llContentTwoLine.setVisibility(View.VISIBLE);
                    llContentTwoLine.removeAllViews();
                    llContentTwoLine.addView(contentView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    LinearLayout llContentTwoLine = (LinearLayout) layout.findViewById(R.id.ll_content_two_line);
                    llContentTwoLine.setVisibility(View.GONE);
                    LinearLayout llContent = ((LinearLayout) layout.findViewById(R.id.ll_content));
                    llContent.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    llContent.addView(contentView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            // setView above only stored the layout; this call makes it the dialog's visible
            // content.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
