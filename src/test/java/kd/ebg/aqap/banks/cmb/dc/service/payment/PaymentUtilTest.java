/*
 * Unit tests that pin how PaymentUtil builds and reads bank reference IDs and query dates from
 * bank parameters in the shared EBContext. Each test sets ADD_KD_FLAG_TO_PAY or TESTDATE and
 * checks KD_ prefixing, reuse of an existing bankRefID, or the date elements.
 */
package kd.ebg.aqap.banks.cmb.dc.service.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDateTime;

import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.EBContext;

import org.jdom2.Element;
import org.jdom2.output.XMLOutputter;
import org.junit.After;
import org.junit.Test;

public class PaymentUtilTest {

    private static void set(String name, String value) {
        EBContext.getContext().getParameter().setBankParameter(name, value);
    }

    private static PaymentInfo payment(String detailSeqID, String batchSeqID) {
        PaymentInfo info = new PaymentInfo();
        info.setBankDetailSeqID(detailSeqID);
        info.setBankBatchSeqID(batchSeqID);
        // The fixed submit time gives the yyyyMMdd text expected in queryDateRange, and the late
        // hour shows that only the day is used.
        info.setSubmitSuccessTime(LocalDateTime.of(2026, 12, 1, 23, 59));
        return info;
    }

    /**
     * The parameter map is static and shared by all tests. Without this reset, a flag set in one
     * test would change the results of whichever test runs next.
     */
    @After
    public void clearBankParameters() {
        set("TESTDATE", null);
        set("ADD_KD_FLAG_TO_PAY", null);
    }

    @Test
    public void queryDateRange() {
        Element query = new Element("Q");
        // TESTDATE is unset here, so both dates come from the submit time. addDate appends rather
        // than replaces, so the second call adds another pair after this one.
        PaymentUtil.addDate(query, payment("1", "2"));
        set("TESTDATE", "20250102");
        // A set TESTDATE overrides the submit time for both the begin and end dates.
        PaymentUtil.addDate(query, payment("1", "2"));
        assertEquals("<Q><BGNDAT>20261201</BGNDAT><ENDDAT>20261201</ENDDAT>"
                + "<BGNDAT>20250102</BGNDAT><ENDDAT>20250102</ENDDAT></Q>", new XMLOutputter().outputString(query));
    }

    @Test
    public void detailReference() {
        PaymentInfo info = payment("123", "B");
        assertEquals("123", PaymentUtil.setBankDetailRefID(info));
        set("ADD_KD_FLAG_TO_PAY", "TRUE");
        // "TRUE" enables the prefix because the flag is parsed ignoring case. The returned
        // reference is also stored as bankRefID.
        assertEquals("KD_123", PaymentUtil.setBankDetailRefID(info));
        assertEquals("KD_123", info.getBankRefID());
        // The test expects an ID that already contains KD_ to come back unchanged rather than
        // prefixed twice.
        assertEquals("PAYKD_7", PaymentUtil.setBankDetailRefID(payment("PAYKD_7", "B")));
        assertEquals("KD_9", PaymentUtil.getBankDetailSeqId("9"));
        assertEquals("KD_9", PaymentUtil.getBankDetailSeqId("KD_9"));
    }

    @Test
    public void batchReference() {
        PaymentInfo info = payment("1", "B9");
        assertEquals("B9", PaymentUtil.setBankBatchRefID(info));
        set("ADD_KD_FLAG_TO_PAY", "true");
        assertEquals("KD_B9", PaymentUtil.setBankBatchRefID(info));
        assertEquals("KD_B9", info.getBankRefID());
        // A batch ID that already starts with KD_ is expected back as is.
        assertEquals("KD_B9", PaymentUtil.setBankBatchRefID(payment("1", "KD_B9")));
    }

    @Test
    public void queryReference() {
        set("ADD_KD_FLAG_TO_PAY", "true");
        PaymentInfo info = payment("1", "2");
        // With no bankRefID, the detail and batch query references are built from the prefixed seq
        // IDs, and neither is written back.
        assertEquals("KD_1", PaymentUtil.getYurRef(info));
        assertEquals("KD_2", PaymentUtil.getYurRefDefaultBankBatchSeqID(info));
        assertNull(info.getBankRefID());
        info.setBankRefID("R");
        // Once bankRefID is set, both query getters return it unchanged and ignore the seq IDs.
        assertEquals("R", PaymentUtil.getYurRef(info));
        assertEquals("R", PaymentUtil.getYurRefDefaultBankBatchSeqID(info));
    }

    @Test
    public void seqIdFromReference() {
        // Stripping needs no flag: a leading KD_ is removed, while PAYKD_7 and an unprefixed ID
        // come back unchanged.
        assertEquals("123", PaymentUtil.getSeqIdFromYurref("KD_123"));
        assertEquals("PAYKD_7", PaymentUtil.getSeqIdFromYurref("PAYKD_7"));
        assertEquals("123", PaymentUtil.getSeqIdFromYurref("123"));
    }
}
