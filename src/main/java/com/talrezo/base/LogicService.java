/*
 * Declares the hooks a screen supplies: layout id, view setup, Bundle parameters, business start
 * and resume.
 */
package com.talrezo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface LogicService {

    int bindLayout();

    void initView(final View view);

    void doBusiness(Context context);

    void initParms(Bundle parms);

    void doResume();
}
