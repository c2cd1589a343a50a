/* Platform stand-in: context holding the bank's parameters. */
package kd.ebg.egf.common.context;

import java.util.HashMap;
import java.util.Map;

public class EBContext {

    private static final Parameter PARAMETER = new Parameter();

    public static EBContext getContext() {
        return new EBContext();
    }

    public Parameter getParameter() {
        return PARAMETER;
    }

    public static class Parameter {

        private final Map<String, String> bankParameters = new HashMap<>();

        public String getBankParameter(String name) {
            return bankParameters.get(name);
        }

        public void setBankParameter(String name, String value) {
            bankParameters.put(name, value);
        }
    }
}
