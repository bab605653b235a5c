package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * The library's example: "Example KIND FILE" reads FILE as JSON through the serializer for KIND
 * (projects, series or chapter) and prints the decoded object written back to JSON.
 */
public final class Example {
	private Example() {
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			throw new IllegalArgumentException("usage: Example projects|series|chapter FILE");
		}
		String json = Files.readString(Path.of(args[1]));
		KSerializer<?> serializer = switch (args[0]) {
			case "projects" -> ProjectsResponseSerializer.INSTANCE;
			case "series" -> SeriesResponseSerializer.INSTANCE;
			case "chapter" -> ChapterResponseSerializer.INSTANCE;
			default -> throw new IllegalArgumentException("unknown KIND " + args[0] + "; use projects, series or chapter");
		};
		System.out.println(roundTrip(serializer, json));
	}

	private static <T> String roundTrip(KSerializer<T> serializer, String json) {
		T value = Json.Default.decodeFromString(serializer, json);
		return Json.Default.encodeToString(serializer, value);
	}
}
