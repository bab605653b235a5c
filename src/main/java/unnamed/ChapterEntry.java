package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One chapter of a series, filled by ChapterEntrySerializer. id and number are required; title,
 * accessType and releasedAt are optional and default to null.
 */
public final class ChapterEntry {
	private final String id;
	private final int number;
	private final String title;
	private final String accessType;
	private final String releasedAt;

	public ChapterEntry(int seen1, String id, int number, String title, String accessType, String releasedAt, SerializationConstructorMarker marker) {
		if ((seen1 & 3) != 3) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 3, ChapterEntrySerializer.INSTANCE.getDescriptor());
		}
		this.id = id;
		this.number = number;
		this.title = title;
		this.accessType = accessType;
		this.releasedAt = releasedAt;
	}

	public String getId() {
		return id;
	}

	public int getNumber() {
		return number;
	}

	public String getTitle() {
		return title;
	}

	public String getAccessType() {
		return accessType;
	}

	public String getReleasedAt() {
		return releasedAt;
	}

	public static void write(ChapterEntry self, CompositeEncoder output, SerialDescriptor descriptor) {
		output.encodeStringElement(descriptor, 0, self.id);
		output.encodeIntElement(descriptor, 1, self.number);
		// An optional element is written when it differs from its default, null, or when the
		// format asks for defaults.
		if (output.shouldEncodeElementDefault(descriptor, 2) || self.title != null) {
			output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.title);
		}
		if (output.shouldEncodeElementDefault(descriptor, 3) || self.accessType != null) {
			output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.accessType);
		}
		if (output.shouldEncodeElementDefault(descriptor, 4) || self.releasedAt != null) {
			output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.releasedAt);
		}
	}
}
