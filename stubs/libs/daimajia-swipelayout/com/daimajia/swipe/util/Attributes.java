// Stand-in for daimajia AndroidSwipeLayout's Attributes: whether several rows of a list may be swiped open at once.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode { Single, Multiple }
}
