/* Platform stand-in: SDK marker annotation. */
package kd.sdk.annotation;

public @interface SdkDeprecated {
}
