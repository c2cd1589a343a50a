/*
 * Reports whether the ADD_KD_FLAG_TO_PAY bank parameter reads "true" in any case; an absent or
 * other value gives false.
 */
package kd.ebg.aqap.banks.cmb.dc;

import kd.ebg.egf.common.context.EBContext;

public class BankBusinessConfig {

    public static boolean isAddKDFlagToPay() {
        return Boolean.parseBoolean(EBContext.getContext().getParameter().getBankParameter("ADD_KD_FLAG_TO_PAY"));
    }
}
