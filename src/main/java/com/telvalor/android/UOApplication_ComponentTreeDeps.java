package com.telvalor.android;

/**
 * A collection of dependencies required to create the component hierarchy for Hilt.
 */
public final class UOApplication_ComponentTreeDeps {
}
