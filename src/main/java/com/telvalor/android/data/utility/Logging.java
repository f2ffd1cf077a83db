package com.telvalor.android.data.utility;

/**
 * The log wrapper under its older package, kept for the legacy screens. It adds nothing, so a
 * value of this type can be handed to code that takes {@link com.telvalor.android.utility.Logging}.
 */
public interface Logging extends com.telvalor.android.utility.Logging {
}
