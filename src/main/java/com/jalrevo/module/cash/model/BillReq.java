/*
 * Holds request fields with plain getters and setters: beginTime, endTime, transType, posSn,
 * pageNum, pageSize, operatorId, totalFlag, transScene and inOutFlag. It also holds the string
 * codes that identify transaction types. translateTransType turns some of those codes into labels
 * read through the app-wide context and returns an empty string for the rest. Setters store values
 * exactly as given, and unset fields stay 0 or null.
 */
package com.jalrevo.module.cash.model;

import android.app.Activity;
import android.content.Context;

import appcontext.AppContextHolder;

import com.jalrevo.module.base.util.ActivityStack;
import com.jalrevo.module.cash.R;

import java.util.LinkedList;

public class BillReq {

    /**
     * Several categories have two codes, for example WITHDRAW "70" and WITHDRAW_2 "02";
     * translateTransType maps both codes of each pair it handles to one label. The INTERNET,
     * BIND_BANK_CARD and REFUND pairs have no case there, so they get "".
     */
    public static final String TRANS_TYPE_ALL = "-1";//所有交易

    public static final String TRANS_TYPE_BUNDLE = "76";//捆绑包
    public static final String TRANS_TYPE_BUNDLE_2 = "34";//捆绑包

    public static final String TRANS_TYPE_TV = "74";//电视

    public static final String TRANS_TYPE_TV_2 = "17";//电视

    public static final String TRANS_TYPE_INTERNET = "75";//互联网

    public static final String TRANS_TYPE_INTERNET_2 = "29";//互联网


    public static final String TRANS_TYPE_WATER = "72";//水

    public static final String TRANS_TYPE_WATER_2 = "15";//水

    public static final String TRANS_TYPE_ELECTRICITY = "73";//电力


    public static final String TRANS_TYPE_ELECTRICITY_2 = "16";//电力

    public static final String TRANS_TYPE_AIRTIME = "71";//购买空气时间

    public static final String TRANS_TYPE_AIRTIME_2 = "04";//购买空气时间

    public static final String TRANS_TYPE_WITHDRAW = "70";//取款
    public static final String TRANS_TYPE_WITHDRAW_2 = "02";//取款

    public static final String TRANS_TYPE_TRANSFER_MONEY_FOR_CUSTOMER = "89";//代客转账

    public static final String TRANS_TYPE_DEPOSIT = "69";// 基金

    public static final String TRANS_TYPE_DEPOSIT_2 = "01";// 现金基金

    public static final String TRANS_TYPE_TRANSFER = "03";//转帐

    public static final String TRANS_TYPE_BILLER_INSURANCE = "44";// 保险

    public static final String TRANS_TYPE_BILLER_EDUCATION = "h1";// 教育

    public static final String TRANS_TYPE_BILLER_TRANSPORT = "g9";// 交通

    public static final String TRANS_TYPE_BILLER_RELIGIOUS = "h0";// 宗教

    public static final String TRANS_TYPE_PALMWIFI_DEPOSIT = "f0";// Palmwifi

    public static final String TRANS_TYPE_POS_DEPOSIT = "g5";// POS姿意到账-现金金

    public static final String TRANS_TYPE_POS_CASH_OUT = "f2";// POS 取款出账

    public static final String TRANS_TYPE_POS_REFUND = "f3";// POS 退款

    public static final String TRANS_TYPE_POS_COLLECTION_WITHOUT_BUSINESS = "a1";// POS 收 -无工单

    public static final String TRANS_TYPE_POS_COLLECTION_WITH_BUSINESS = "a2";// POS 收 - 有工单

    public static final String TRANS_TYPE_QR_CODE_COLLECTION_B_SCAN_C = "86";// 扫码用户扫个人二维码-收款人账户进账
    public static final String TRANS_TYPE_QR_CODE_COLLECTION_C_SCAN_B = "87";// 付款人对商家码送款-商家账户借记

    public static final String TRANS_TYPE_P2P_CASH_IN = "22";// P2P 收款

    public static final String TRANS_TYPE_P2P_CASH_OUT = "23";// P2P 送款

    public static final String TRANS_TYPE_FACE_TO_FACE_P2P_CASH_IN = "47";// 面对面 P2P 收款

    public static final String TRANS_TYPE_FACE_TO_FACE_P2P_CASH_OUT = "48";// 面对面 P2P 送款

    public static final String TRANS_TYPE_PALMCREDIT_REPAYMENT = "84";// 贷款还款

    public static final String TRANS_TYPE_EASYBUY_REPAYMENT = "67";// easybuy还款

    public static final String TRANS_TYPE_INTERBANK_CASH_IN = "60";// 银行间进账

    public static final String TRANS_TYPE_PARTNER_COMMISSION = "51";// 合作伙伴佣金

    public static final String TRANS_TYPE_COMMISSION = "26";// 佣金

    public static final String TRANS_TYPE_SETTLEMENT = "a0";// TPLUS结算

    public static final String TRANS_TYPE_MERCHANT_PAYMENT = "24";// 商家支付

    public static final String TRANS_TYPE_THIRD_PARTY_MERCHANT = "35";// Third-party Consume 调用第三方业务持卡人进行相应金额的消费

    public static final String TRANS_TYPE_AUTO_DEDUCT = "36";// Third-party CashOut调用第三方业务进行相应金额的资金扣除


    public static final String TRANS_TYPE_BULK_DISBURSEMENT = "40";// bulk-disbursement 大额发款

    public static final String TRANS_TYPE_AIRTIME_DISBURSEMENT = "42";// airtime disbursement

    public static final String TRANS_TYPE_MERCHANT_DISBURSEMENT = "41";// Third-Party Disbursement

    public static final String TRANS_TYPE_EX_GRATIA = "09";// 赠送金额

    public static final String TRANS_TYPE_EX_GRATIA_BONUS = "38";// 提成获得让利

    public static final String TRANS_TYPE_EX_GRATIA_REFUND = "37";// 推荐获得让利回退

    public static final String TRANS_TYPE_EX_GRATIA_OTHER = "39";// 获得赠送的金额

    public static final String TRANS_TYPE_BIND_BANK_CARD = "78";// 银行卡充值

    public static final String TRANS_TYPE_BIND_BANK_CARD_2 = "28";// 银行卡充值

    public static final String TRANS_TYPE_BIND_REPAY_CARD = "10";// 现金贷卡余额


    public static final String TRANS_TYPE_AIRTIME_LOAN = "13";// 空气时间贷款


    public static final String TRANS_TYPE_REPAY_AIRTIME_LOAN = "21";// 空气时间还款


    public static final String TRANS_TYPE_CASH_LOAN = "11";// 现金贷款


    public static final String TRANS_TYPE_REPAY_CASH_LOAN = "12";// 现金贷款还款

    public static final String TRANS_TYPE_REFUND = "99";// 交易退回

    public static final String TRANS_TYPE_REFUND_2 = "50";// 交易退回

    public static final String TRANS_TYPE_AUTO_WITHDRAW = "88";//自动取出

    public static final String TRANS_SCENE_REFUND = "00";

    public static final String TRANS_TYPE_RECEIVE_LUCKY_MONEY = "49";//收到红包
    public static final String TRANS_TYPE_SEND_LUCKY_MONEY = "46";//发出红包

    public static final String TRANS_TYPE_BILLER_BETTING = "e8";

    /**
     * Codes are compared as exact, case-sensitive strings, so "1" here and DEPOSIT_2 "01" are
     * different codes, and "E8" would not match BILLER_BETTING "e8".
     */
    public static final String TRANS_TYPE_CASH = "1";//现金交

    public static final String TRANS_TYPE_BANK_CARD = "2";//卡交易

    /**
     * Code lengths vary ("-1", "1", "04", "888"), so code handling these values cannot assume a
     * fixed width.
     */
    public static final String TRANS_TYPE_REFERRAL ="888";

    public static final String TRANS_TYPE_LEASE_TO_OWN = "j1";

    /**
     * beginTime and endTime default to 0, and nothing checks that beginTime is not after endTime.
     */
    private long beginTime;

    private long endTime;

    /**
     * transType is not checked against the codes above; any string, including null, is stored.
     */
    private String transType;

    private String posSn;

    /**
     * pageNum and pageSize default to 0 and are stored unchecked, so zero or negative values pass
     * through.
     */
    private int pageNum;

    private int pageSize;

    private String operatorId;

    private int totalFlag;

    private String transScene;

    /**
     * inOutFlag is the only public field and has no accessor, so callers read and write it
     * directly.
     */
    public int inOutFlag;



    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTransType() {
        return transType;
    }


    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getPosSn() {
        return posSn;
    }

    public void setPosSn(String posSn) {
        this.posSn = posSn;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public int getTotalFlag() {
        return totalFlag;
    }

    public void setTotalFlag(int totalFlag) {
        this.totalFlag = totalFlag;
    }

    public void setTransScene(String transScene) {
        this.transScene = transScene;
    }

    public String getTransScene() {
        return transScene;
    }

    /**
     * Reads AppContextHolder.context on every call, so the holder must be set first or getString
     * throws NullPointerException. A null transType throws NullPointerException from the string
     * switch. For example, "02" returns the core_withdraw text, while "75" (INTERNET) matches no
     * case and returns "".
     */
    public static String translateTransType(String transType) {
        LinkedList<Activity> activities = ActivityStack.activities;
        Context context = AppContextHolder.context;
        switch (transType) {
            case BillReq.TRANS_TYPE_WITHDRAW:
            case BillReq.TRANS_TYPE_WITHDRAW_2:
                return context.getString(R.string.core_withdraw);

            case BillReq.TRANS_TYPE_DEPOSIT:
            case BillReq.TRANS_TYPE_DEPOSIT_2:
                return context.getString(R.string.core_fund);

            // TRANSFER "03" and TRANSFER_MONEY_FOR_CUSTOMER "89" are separate cases but return the
            // same core_money_transfer label.
            case BillReq.TRANS_TYPE_TRANSFER:
                return context.getString(R.string.core_money_transfer);

            case BillReq.TRANS_TYPE_TRANSFER_MONEY_FOR_CUSTOMER:
                return context.getString(R.string.core_money_transfer);

            case BillReq.TRANS_TYPE_AIRTIME:
            case BillReq.TRANS_TYPE_AIRTIME_2:
                return context.getString(R.string.core_top_up_airtime);

            case BillReq.TRANS_TYPE_BILLER_BETTING:
                return context.getString(R.string.core_betting);

            case BillReq.TRANS_TYPE_BUNDLE:
            case BillReq.TRANS_TYPE_BUNDLE_2:
                return context.getString(R.string.core_buy_bundle);

            case BillReq.TRANS_TYPE_WATER:
            case BillReq.TRANS_TYPE_WATER_2:
                return context.getString(R.string.core_water);

            case BillReq.TRANS_TYPE_ELECTRICITY:
            case BillReq.TRANS_TYPE_ELECTRICITY_2:
                return context.getString(R.string.core_electricity);

            case BillReq.TRANS_TYPE_TV:
            case BillReq.TRANS_TYPE_TV_2:
                return context.getString(R.string.core_tv);

            // Codes "86" and "87" share one label, so the result does not tell the two QR
            // directions apart.
            case BillReq.TRANS_TYPE_QR_CODE_COLLECTION_B_SCAN_C:
            case BillReq.TRANS_TYPE_QR_CODE_COLLECTION_C_SCAN_B:
                return context.getString(R.string.core_collection);

            // Plain and face-to-face P2P codes share labels: "22" and "47" give cash-in, while
            // "23" and "48" give cash-out.
            case BillReq.TRANS_TYPE_P2P_CASH_IN:
            case BillReq.TRANS_TYPE_FACE_TO_FACE_P2P_CASH_IN:
                return context.getString(R.string.core_p2p_cash_in);

            case BillReq.TRANS_TYPE_P2P_CASH_OUT:
            case BillReq.TRANS_TYPE_FACE_TO_FACE_P2P_CASH_OUT:
                return context.getString(R.string.core_p2p_cash_out);

            // "a1" and "a2" both give the swipe-card collection label.
            case BillReq.TRANS_TYPE_POS_COLLECTION_WITHOUT_BUSINESS:
            case BillReq.TRANS_TYPE_POS_COLLECTION_WITH_BUSINESS:
                return context.getString(R.string.core_swipe_card_collection);

            // Among the POS codes only "f2" has a case; "g5" and "f3" fall through to "".
            case BillReq.TRANS_TYPE_POS_CASH_OUT:
                return context.getString(R.string.core_pos_cash_out);
        }
        // Reached for every code without a case, including TRANS_TYPE_ALL "-1"; callers get an
        // empty string, never null.
        return "";
    }

}
