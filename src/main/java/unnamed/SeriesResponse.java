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
 * One series, filled by SeriesResponseSerializer. project and chapters are required; mainTeam is
 * optional and defaults to null.
 */
public final class SeriesResponse {
	// Only slot 1, the chapters list serializer, is cached; project and mainTeam use INSTANCE.
	private static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ChapterEntrySerializer.INSTANCE)), null};

	private final Project project;
	private final List<ChapterEntry> chapters;
	private final Team mainTeam;

	public SeriesResponse(int seen1, Project project, List<ChapterEntry> chapters, Team mainTeam, SerializationConstructorMarker marker) {
		if ((seen1 & 3) != 3) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 3, SeriesResponseSerializer.INSTANCE.getDescriptor());
		}
		this.project = project;
		this.chapters = chapters;
		this.mainTeam = mainTeam;
	}

	public Project getProject() {
		return project;
	}

	public List<ChapterEntry> getChapters() {
		return chapters;
	}

	public Team getMainTeam() {
		return mainTeam;
	}

	public static Lazy[] cachedSerializers() {
		return childSerializers;
	}

	public static void write(SeriesResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
		output.encodeSerializableElement(descriptor, 0, ProjectSerializer.INSTANCE, self.project);
		output.encodeSerializableElement(descriptor, 1, (SerializationStrategy)childSerializers[1].getValue(), self.chapters);
		// mainTeam is written by the same rule as ChapterEntry's optional elements.
		if (output.shouldEncodeElementDefault(descriptor, 2) || self.mainTeam != null) {
			output.encodeNullableSerializableElement(descriptor, 2, TeamSerializer.INSTANCE, self.mainTeam);
		}
	}
}
