/*
 * Tracks on the client which entities are rolling, keyed by entity id. handle adds or clears
 * entries, and the render hooks read them through getState.
 */
package net.mcreator.dracoweapons.client;

import java.util.HashMap;
import java.util.Map;

public class ClientRollTracker {
	public static final class RollAnimState {
		public final long startGameTime;
		/**
		 * Angle and last elapsed ticks are written by the tumble renderer on every frame and start
		 * at zero.
		 */
		public float accumulatedAngle;
		public float lastElapsedTicks;
		RollAnimState(long startGameTime) {
			this.startGameTime = startGameTime;
		}
	}

	private static final Map<Integer, RollAnimState> ROLLING_PLAYERS = new HashMap<>();

	private ClientRollTracker() {
	}

	public static void handle(int entityId, boolean rolling, long startGameTime) {
		// A new roll message replaces any earlier state, resetting the angle and elapsed-time
		// memory.
		if (rolling)
			ROLLING_PLAYERS.put(entityId, new RollAnimState(startGameTime));
		else
			ROLLING_PLAYERS.remove(entityId);
	}

	public static RollAnimState getState(int entityId) {
		// Returns null for entities that are not rolling, which both renderers treat as the signal
		// to skip.
		return ROLLING_PLAYERS.get(entityId);
	}
}
