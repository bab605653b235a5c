/*
 * Wraps one ChapterDetail as the single required element of a chapter response. The seen mask is
 * checked on construction, and writing hands the detail to ChapterDetail's serializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The response for one chapter, filled by ChapterResponseSerializer. chapter is required.
 */
public final class ChapterResponse {
	private final ChapterDetail chapter;

	public ChapterResponse(int seen1, ChapterDetail chapter, SerializationConstructorMarker marker) {
		// seen1 & 1 tests element 0, chapter. Any mask without that bit raises the missing-field
		// error with required mask 1.
		if ((seen1 & 1) != 1) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 1, ChapterResponseSerializer.INSTANCE.getDescriptor());
		}
		this.chapter = chapter;
	}

	public ChapterDetail getChapter() {
		return chapter;
	}

	public static void write(ChapterResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
		// The nested detail is encoded as element 0 by ChapterDetailSerializer.INSTANCE rather
		// than by a cached Lazy entry.
		output.encodeSerializableElement(descriptor, 0, ChapterDetailSerializer.INSTANCE, self.chapter);
	}
}
