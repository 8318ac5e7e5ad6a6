/*
 * Empty interface with no members; implementing it only adds a type tag.
 */
package com.braronor.westworldandroidsdk;

public interface WestworldMarker {
}
