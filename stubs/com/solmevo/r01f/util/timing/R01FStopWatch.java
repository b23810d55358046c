/* Stand-in for the r01f framework's R01FStopWatch: a simple wall-clock stopwatch. */
package com.solmevo.r01f.util.timing;

/**
 * Cronometro: start() lo pone en marcha, stop() guarda el tiempo transcurrido.
 */
public class R01FStopWatch {

	private long _start;
	private long _elapsed;

	public void start() {
		_start = System.currentTimeMillis();
	}

	public void stop() {
		_elapsed = System.currentTimeMillis() - _start;
	}
}
