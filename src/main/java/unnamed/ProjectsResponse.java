/*
 * Holds the list of projects in a listing response and is created through the seen-mask
 * constructor. Writing delegates the list to a ListSerializer over ProjectSerializer.INSTANCE.
 * That serializer is kept in a static Lazy slot, which cachedSerializers also exposes.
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

/**
 * The projects listing, filled by ProjectsResponseSerializer. projects is required.
 */
public final class ProjectsResponse {
	// Slot 0 holds the serializer for the projects list, made on first use.
	private static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ProjectSerializer.INSTANCE))};

	private final List<Project> projects;

	public ProjectsResponse(int seen1, List<Project> projects, SerializationConstructorMarker marker) {
		// Only bit 0, for projects, is required. A mask without it raises the missing-field error
		// with required mask 1, and the object is never built.
		if ((seen1 & 1) != 1) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 1, ProjectsResponseSerializer.INSTANCE.getDescriptor());
		}
		this.projects = projects;
	}

	public List<Project> getProjects() {
		return projects;
	}

	/**
	 * Returns the shared static array itself, so any caller reaches the same Lazy instance that
	 * write uses.
	 */
	public static Lazy[] cachedSerializers() {
		return childSerializers;
	}

	public static void write(ProjectsResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
		// The first getValue call builds the list serializer. The cast to SerializationStrategy is
		// needed because the array holds raw Lazy values.
		output.encodeSerializableElement(descriptor, 0, (SerializationStrategy)childSerializers[0].getValue(), self.projects);
	}
}
