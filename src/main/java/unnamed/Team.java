/*
 * Holds a team's name, which is required through bit 0 of the seen mask and is written as one
 * string element.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A team, filled by TeamSerializer. name is required.
 */
public final class Team {
	private final String name;

	public Team(int seen1, String name, SerializationConstructorMarker marker) {
		// seen1 = 0 fails the test and raises the missing-field error instead of storing an unread
		// name.
		if ((seen1 & 1) != 1) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 1, TeamSerializer.INSTANCE.getDescriptor());
		}
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static void write(Team self, CompositeEncoder output, SerialDescriptor descriptor) {
		// name is written as element 0 unconditionally, with no default-skipping.
		output.encodeStringElement(descriptor, 0, self.name);
	}
}
