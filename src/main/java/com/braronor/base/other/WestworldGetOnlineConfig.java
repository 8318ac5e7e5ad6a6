/*
 * Receives the online config once it has been fetched, or its failure.
 */
package com.braronor.base.other;

public interface WestworldGetOnlineConfig {
    void complete(WestworldOnlineConfigResult result);
}
