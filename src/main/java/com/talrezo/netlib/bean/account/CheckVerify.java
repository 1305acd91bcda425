/*
 * Request body pairing an account with a rankNumber; both are private, set only by the constructor
 * and never read back in this class.
 */
package com.talrezo.netlib.bean.account;

import com.talrezo.netlib.bean.base.BasePostBean;

public class CheckVerify extends BasePostBean {

    /**
     * account : string
     * rankNumber : string
     */

    private String account;
    private String rankNumber;

    public CheckVerify(String account, String rankNumber) {
        this.account = account;
        this.rankNumber = rankNumber;
    }
}
