// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a Netty ByteBuf (over the given buffer's bytes) with variable-length ints and longs.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	/** Writes a var int: 7 bits a byte, low bits first, the high bit set on all but the last byte. */
	public FriendlyByteBuf m_130130_(int value) {
		m_130103_(value & 0xFFFFFFFFL);
		return this;
	}

	public int m_130242_() {
		return (int) readVar(5);
	}

	/** Writes a var long (as m_130130_). */
	public FriendlyByteBuf m_130103_(long value) {
		while ((value & ~0x7FL) != 0) {
			writeByte((int) (value & 0x7F) | 0x80);
			value >>>= 7;
		}
		writeByte((int) value);
		return this;
	}

	public long m_130258_() {
		return readVar(10);
	}

	private long readVar(int maxBytes) {
		long value = 0;
		for (int i = 0; i < maxBytes; i++) {
			byte b = readByte();
			value |= (long) (b & 0x7F) << (7 * i);
			if ((b & 0x80) == 0)
				return value;
		}
		throw new RuntimeException("Var number too big");
	}
}
