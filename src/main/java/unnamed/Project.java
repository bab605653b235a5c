/*
 * Holds a project's id and title. Both are required through the seen mask and are written as two
 * string elements.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A project (a series), filled by ProjectSerializer. id and title are required.
 */
public final class Project {
	private final String id;
	private final String title;

	public Project(int seen1, String id, String title, SerializationConstructorMarker marker) {
		// Mask 3 covers bits 0 and 1, for id and title. With seen1 = 1 (title unread), 1 & 3 gives
		// 1, which is not 3, so the missing-field error is raised.
		if ((seen1 & 3) != 3) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 3, ProjectSerializer.INSTANCE.getDescriptor());
		}
		this.id = id;
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public static void write(Project self, CompositeEncoder output, SerialDescriptor descriptor) {
		// Both strings are written without default-skipping. Indices 0 and 1 match the order in
		// which ProjectSerializer's descriptor adds id and title.
		output.encodeStringElement(descriptor, 0, self.id);
		output.encodeStringElement(descriptor, 1, self.title);
	}
}
