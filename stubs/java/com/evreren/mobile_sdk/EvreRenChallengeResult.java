// Stand-in for the EvreRen challenge SDK (not served by any registry).
package com.evreren.mobile_sdk;

public enum EvreRenChallengeResult {
    SOLVED, CANCELLED
}
