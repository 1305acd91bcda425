/*
 * Shows a demo screen whose only work happens in initView: it builds a thread pool around a
 * bounded queue that is already full, submits nine tasks and logs the pool size and queue length
 * after each one. The other lifecycle hooks are empty.
 */
package com.talrezo.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.text.TextPresenter;
import com.talrezo.base.mvp.text.TextViewer;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TextDemoActivity extends BaseMvpMvpActivity<TextPresenter, TextViewer> implements TextViewer {
    @Override
    public TextPresenter getPresenter() {
        if (presenter == null) presenter = new TextPresenter();
        return presenter;
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.aa_text;
    }

    @Override
    public void initView(View view) {
        // The queue holds three items, and the three adds below fill it before the pool exists. A
        // fourth add would throw.
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>(3);
        linkedBlockingDeque.add(new Runnable() {
            @Override
            public void run() {
                Log.e("demoDATATHREAD"
                        , "  线程1111  ");
            }
        });
        linkedBlockingDeque.add(new Runnable() {
            @Override
            public void run() {
                Log.e("demoDATATHREAD"
                        , "  线程2222  ");
            }
        });
        linkedBlockingDeque.add(new Runnable() {
            @Override
            public void run() {
                Log.e("demoDATATHREAD"
                        , "  线程333  ");
            }
        });
        // 核心线程2，最大线程5，队列容量3，超出时直接丢弃新任务
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // Threads above the two core threads end after 60 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2
                , 5
                , 60
                , TimeUnit.SECONDS
                , linkedBlockingDeque,
                discardPolicy);
        // Trace, if the queue stays full: tasks 0 and 1 start core threads, and tasks 2 to 4 find
        // the queue full and start threads 3 to 5. Tasks 5 to 8 are silently dropped. Because
        // threads drain the queue at the same time, real counts can vary.
        for (int i = 0; i < 9; i++) {
            // Each Thread is used only as a Runnable. With no target its run does nothing, and it
            // is never started itself.
            threadPoolExecutor.execute( new Thread("Thread"+""+i));
            Log.e("demoDATATHREAD", "活跃线程数" + threadPoolExecutor.getPoolSize());
            if (linkedBlockingDeque.size() > 0) {

                Log.e("demoDATATHREAD", "队列中阻塞的线程数" + linkedBlockingDeque.size());
            }

        }
        // shutdown stops new submissions but lets queued tasks finish.
        threadPoolExecutor.shutdown();


    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
