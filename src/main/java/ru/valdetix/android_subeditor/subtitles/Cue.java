/*
 * Read-only accessors for one subtitle entry's index, timing line and text.
 */
package ru.valdetix.android_subeditor.subtitles;

public interface Cue {
	String getIndex();
	String getText();
	String getTime();
}
