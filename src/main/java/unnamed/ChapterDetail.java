/*
 * Holds one chapter's list of image strings for kotlinx.serialization. Construction goes through a
 * bit mask of the elements that were read, and an unset required bit raises the missing-field
 * error. write emits the list through a list serializer kept in a static Lazy slot, and
 * cachedSerializers hands out that same array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One chapter's page images, filled by ChapterDetailSerializer. images is required.
 */
public final class ChapterDetail {
	// Slot 0 holds the serializer for the images list, made on first use.
	private static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};

	private final List<String> images;

	public ChapterDetail(int seen1, List<String> images, SerializationConstructorMarker marker) {
		// Bit 0 stands for images, so seen1 = 0 fails the test. The error carries required mask 1
		// and the constructor does not return.
		if ((seen1 & 1) != 1) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 1, ChapterDetailSerializer.INSTANCE.getDescriptor());
		}
		this.images = images;
	}

	public List<String> getImages() {
		return images;
	}

	/**
	 * Returns the static array itself rather than a copy, so callers reach the same Lazy that
	 * write uses.
	 */
	public static Lazy[] cachedSerializers() {
		return childSerializers;
	}

	public static void write(ChapterDetail self, CompositeEncoder output, SerialDescriptor descriptor) {
		// The first getValue call builds the list serializer. In PUBLICATION mode, racing threads
		// may each build one, but all of them see the first value stored. The cast is needed
		// because Lazy[] is a raw array.
		output.encodeSerializableElement(descriptor, 0, (SerializationStrategy)childSerializers[0].getValue(), self.images);
	}
}
