/*
 * Command-line demo of PaymentUtil for one payment: args[0] and args[1] are the detail and batch
 * seq IDs, and any later args are name=value bank parameters. The parameters are stored before any
 * PaymentUtil call, since those calls read them from the shared context.
 */
package kd.ebg.aqap.banks.cmb.dc.service.payment;

import java.time.LocalDateTime;

import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.EBContext;

import org.jdom2.Element;
import org.jdom2.output.XMLOutputter;

public class PaymentUtilExample {

    public static void main(String[] args) {
        for (int i = 2; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            EBContext.getContext().getParameter().setBankParameter(pair[0], pair[1]);
        }
        PaymentInfo info = new PaymentInfo();
        info.setBankDetailSeqID(args[0]);
        info.setBankBatchSeqID(args[1]);
        info.setSubmitSuccessTime(LocalDateTime.now());
        Element sdkpayqyx = new Element("SDKPAYQYX");
        PaymentUtil.addDate(sdkpayqyx, info);
        System.out.println(new XMLOutputter().outputString(sdkpayqyx));
        String detailRef = PaymentUtil.setBankDetailRefID(info);
        // Concatenation runs left to right, so setBankBatchRefID overwrites bankRefID before
        // getYurRef runs, and the printed query reference is the batch one.
        System.out.println("detail " + detailRef + ", seq " + PaymentUtil.getSeqIdFromYurref(detailRef)
                + ", batch " + PaymentUtil.setBankBatchRefID(info) + ", query " + PaymentUtil.getYurRef(info));
    }
}
