/*
 * Checks the serializers against Json.Default. Each case decodes a literal JSON string and
 * inspects the getters. Where the literal is already in encoded form, the case encodes the object
 * back and compares the text exactly. Absent optional fields must decode as null and be left out
 * on encoding. Input that lacks a required field must fail with MissingFieldException naming
 * exactly that field.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.jupiter.api.Test;

class SerializersTest {
	private static <T> T decode(KSerializer<T> serializer, String json) {
		return Json.Default.decodeFromString(serializer, json);
	}

	@Test
	void readsAndWritesProjectsListing() {
		String json = "{\"projects\":[{\"id\":\"p1\",\"title\":\"First\"},{\"id\":\"p2\",\"title\":\"Second\"}]}";
		ProjectsResponse listing = decode(ProjectsResponseSerializer.INSTANCE, json);
		assertEquals(2, listing.getProjects().size());
		assertEquals("p1", listing.getProjects().get(0).getId());
		assertEquals("Second", listing.getProjects().get(1).getTitle());
		// Exact string equality holds because Json.Default writes without spaces and in descriptor
		// element order, which is the layout the literal uses.
		assertEquals(json, Json.Default.encodeToString(ProjectsResponseSerializer.INSTANCE, listing));
	}

	@Test
	void readsAndWritesSeries() {
		// The second chapter leaves out all three optional fields. It therefore tests both the
		// null defaults on decode and the skipping of null optionals on encode.
		String json = "{\"project\":{\"id\":\"p1\",\"title\":\"First\"},\"chapters\":["
				+ "{\"id\":\"c2\",\"number\":2,\"title\":\"Two\",\"accessType\":\"free\",\"releasedAt\":\"2026-01-02\"},"
				+ "{\"id\":\"c1\",\"number\":1}],\"mainTeam\":{\"name\":\"Team A\"}}";
		SeriesResponse series = decode(SeriesResponseSerializer.INSTANCE, json);
		assertEquals("First", series.getProject().getTitle());
		ChapterEntry full = series.getChapters().get(0);
		// Packing the five getters into one list compares them in a single assertion. number is
		// boxed to Integer 2 so that it equals the literal 2.
		assertEquals(List.of("c2", 2, "Two", "free", "2026-01-02"), List.of(full.getId(), full.getNumber(), full.getTitle(), full.getAccessType(), full.getReleasedAt()));
		ChapterEntry bare = series.getChapters().get(1);
		assertEquals(1, bare.getNumber());
		assertNull(bare.getTitle());
		assertNull(bare.getAccessType());
		assertNull(bare.getReleasedAt());
		assertEquals("Team A", series.getMainTeam().getName());
		// The round trip matches only because Json.Default does not encode defaults, so the null
		// optionals of c1 stay absent.
		assertEquals(json, Json.Default.encodeToString(SeriesResponseSerializer.INSTANCE, series));
	}

	@Test
	void readsSeriesWithoutMainTeam() {
		String bare = "{\"project\":{\"id\":\"p1\",\"title\":\"First\"},\"chapters\":[]}";
		String nullTeam = "{\"project\":{\"id\":\"p1\",\"title\":\"First\"},\"chapters\":[],\"mainTeam\":null}";
		for (String json : List.of(bare, nullTeam)) {
			SeriesResponse series = decode(SeriesResponseSerializer.INSTANCE, json);
			assertNull(series.getMainTeam());
			// Both inputs encode to the bare form. An explicit null for mainTeam decodes to the
			// same null default and is then skipped on output.
			assertEquals(bare, Json.Default.encodeToString(SeriesResponseSerializer.INSTANCE, series));
		}
	}

	@Test
	void readsAndWritesChapterImages() {
		String json = "{\"chapter\":{\"images\":[\"https://example.org/1.jpg\",\"https://example.org/2.jpg\",\"https://example.org/3.jpg\"]}}";
		ChapterResponse response = decode(ChapterResponseSerializer.INSTANCE, json);
		assertEquals(List.of("https://example.org/1.jpg", "https://example.org/2.jpg", "https://example.org/3.jpg"), response.getChapter().getImages());
		assertEquals(json, Json.Default.encodeToString(ChapterResponseSerializer.INSTANCE, response));
	}

	@Test
	void reportsMissingRequiredField() {
		assertMissing("images", ChapterResponseSerializer.INSTANCE, "{\"chapter\":{}}");
		// The error comes from the nested chapter entry that lacks number, so failures in inner
		// structures must surface through the outer decode.
		assertMissing("number", SeriesResponseSerializer.INSTANCE, "{\"project\":{\"id\":\"p1\",\"title\":\"First\"},\"chapters\":[{\"id\":\"c1\"}]}");
		assertMissing("title", SeriesResponseSerializer.INSTANCE, "{\"project\":{\"id\":\"p1\"},\"chapters\":[]}");
		assertMissing("chapters", SeriesResponseSerializer.INSTANCE, "{\"project\":{\"id\":\"p1\",\"title\":\"First\"}}");
		assertMissing("projects", ProjectsResponseSerializer.INSTANCE, "{}");
	}

	private static void assertMissing(String field, KSerializer<?> serializer, String json) {
		MissingFieldException error = assertThrows(MissingFieldException.class, () -> decode(serializer, json));
		// The list of missing fields must equal exactly a one-element list. An input that also
		// lacked a second field would fail here.
		assertEquals(List.of(field), error.getMissingFields());
	}
}
