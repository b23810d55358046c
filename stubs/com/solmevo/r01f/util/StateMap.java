/* Stand-in for the r01f framework's StateMap: a plain map of state entries. */
package com.solmevo.r01f.util;

import java.util.HashMap;

/**
 * Mapa de estado (un HashMap).
 */
public class StateMap extends HashMap {
}
