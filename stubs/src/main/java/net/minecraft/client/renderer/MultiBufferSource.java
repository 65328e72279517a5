// Stand-in for Minecraft's MultiBufferSource: hands out a vertex buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	/** Counts the vertices drawn with each render type instead of drawing them. */
	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, Integer> vertexCounts = new LinkedHashMap<>();

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			vertexCounts.putIfAbsent(renderType, 0);
			return new VertexConsumer() {
				@Override
				public VertexConsumer addVertex(float x, float y, float z) {
					vertexCounts.merge(renderType, 1, Integer::sum);
					return this;
				}
			};
		}

		/** Vertices drawn with this render type so far; 0 when never asked for. */
		public int getVertexCount(RenderType renderType) {
			return vertexCounts.getOrDefault(renderType, 0);
		}

		/** Every render type asked for so far, with its vertex count, in the order first asked. */
		public Map<RenderType, Integer> getVertexCounts() {
			return Collections.unmodifiableMap(vertexCounts);
		}

		/**
		 * Keeps the counts; the game draws and clears the buffers here.
		 */
		public void endBatch() {
		}
	}
}
