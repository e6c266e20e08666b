package ru.valdetix.android_subeditor.subtitles;

/**
 * Тип файла субтитров
 */
public enum SubtitleFormat {
	/**
	 * Unknown is the fallback detectFormat returns for any unregistered or unparsable name.
	 */
	SRT,
	STL,
	SCC,
	XML,
	ASS,
	Unknown
}
