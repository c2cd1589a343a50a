/*
 * Builds the bank reference numbers and query date range for payment requests. Detail and batch
 * sequence IDs get BizNoUtil.prefix_cont applied when BankBusinessConfig.isAddKDFlagToPay() is on,
 * unless they already contain "KD_". The set methods store that result as the payment's bank
 * reference, and the getYurRef methods reuse a stored reference before computing one.
 */
package kd.ebg.aqap.banks.cmb.dc.service.payment;

import java.time.format.DateTimeFormatter;

import kd.ebg.aqap.banks.cmb.dc.BankBusinessConfig;
import kd.ebg.aqap.common.core.utils.BizNoUtil;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;
import kd.sdk.annotation.SdkDeprecated;

import org.jdom2.Element;

public class PaymentUtil {

    /**
     * Both BGNDAT and ENDDAT get the same value, so the range covers a single day. A non-empty
     * TESTDATE bank parameter is written as given in place of the submit time.
     */
    public static void addDate(Element sdkpayqyx, PaymentInfo paymentInfo) {
        //给银行提供测试环境时使用的业务日期
        String testDate = EBContext.getContext().getParameter().getBankParameter("TESTDATE");
        if (StringUtils.isEmpty(testDate)) {
            // The submit-success time must be set here, formatted as yyyyMMdd.
            JDomUtils.addChild(sdkpayqyx, "BGNDAT", paymentInfo.getSubmitSuccessTime().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
            JDomUtils.addChild(sdkpayqyx, "ENDDAT", paymentInfo.getSubmitSuccessTime().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        } else {
            JDomUtils.addChild(sdkpayqyx, "BGNDAT", testDate);
            JDomUtils.addChild(sdkpayqyx, "ENDDAT", testDate);
        }
    }

    public static String setBankDetailRefID(PaymentInfo paymentInfo) {
        String bankRefID = getBankDetailSeqId(paymentInfo);
        // Replaces any bank reference already on the payment.
        paymentInfo.setBankRefID(bankRefID);
        return bankRefID;
    }

    public static String setBankBatchRefID(PaymentInfo paymentInfo) {
        String bankRefID = getBankBatchSeqId(paymentInfo);
        paymentInfo.setBankRefID(bankRefID);
        return bankRefID;
    }

    @SdkDeprecated
    public static String getBankDetailSeqId(PaymentInfo info) {
        String bankDetailSeqID = info.getBankDetailSeqID();
        // The "KD_" check stops an already-marked ID from being prefixed a second time; a null ID
        // throws here.
        if (bankDetailSeqID.contains("KD_")) {
            return bankDetailSeqID;
        }
        if (BankBusinessConfig.isAddKDFlagToPay()) {
            return BizNoUtil.prefix_cont(bankDetailSeqID);
        } else {
            return bankDetailSeqID;
        }
    }

    /**
     * Applies the same rule as the PaymentInfo overload, for a bare ID string.
     */
    public static String getBankDetailSeqId(String bankDetailSeqID) {
        if (bankDetailSeqID.contains("KD_")) {
            return bankDetailSeqID;
        }
        if (BankBusinessConfig.isAddKDFlagToPay()) {
            return BizNoUtil.prefix_cont(bankDetailSeqID);
        } else {
            return bankDetailSeqID;
        }
    }

    public static String getBankBatchSeqId(PaymentInfo info) {
        String bankBatchSeqID = info.getBankBatchSeqID();
        if (bankBatchSeqID.contains("KD_")) {
            return bankBatchSeqID;
        }
        if (BankBusinessConfig.isAddKDFlagToPay()) {
            return BizNoUtil.prefix_cont(bankBatchSeqID);
        } else {
            return bankBatchSeqID;
        }
    }

    public static String getSeqIdFromYurref(String yurref) {
        if (yurref.startsWith("KD_")) {
            // Drops the leading "KD_" flag, so "KD_123" becomes "123".
            return yurref.substring("KD_".length());
        }
        return yurref;
    }

    public static String getYurRef(PaymentInfo info) {
        String yurRef = info.getBankRefID();
        // An empty reference falls back to the detail ID, which is returned without being stored
        // on the payment.
        if (StringUtils.isEmpty(yurRef)) {
            yurRef = getBankDetailSeqId(info);
        }
        return yurRef;
    }

    public static String getYurRefDefaultBankBatchSeqID(PaymentInfo info) {
        String yurRef = info.getBankRefID();
        // Same fallback, using the batch ID.
        if (StringUtils.isEmpty(yurRef)) {
            yurRef = getBankBatchSeqId(info);
        }
        return yurRef;
    }

}
