/*
 * An empty final class with no fields or methods.
 */
package com.telvalor.android.data.helper;

public final class OneTrustHelper$$ExternalSyntheticBackport0
{
}
