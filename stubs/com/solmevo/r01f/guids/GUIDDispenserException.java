/* Stand-in for the r01f framework's GUIDDispenserException: failure to generate a GUID. */
package com.solmevo.r01f.guids;

/**
 * Error al generar un GUID.
 */
public class GUIDDispenserException extends Exception {
}
