package ru.valdetix.android_subeditor.subtitles;

/**
 * A class that does nothing but store Cue Text and Timecodes
 */
public class SimpleCue implements Cue {
	
	private String index;
	private String time;
	private String text;

	/**
	 * Only this constructor strips blank lines from the text, e.g. "a\n \nb" becomes "a\nb"; the
	 * other two store text as given.
	 */
	public SimpleCue(int index, String time, String text) {
		this.index = String.valueOf(index);
		this.time = time;
		// удаляются все пустые строки в тексте
		this.text = text.replaceAll( "(?m)^[ \t]*\r?\n", "" );
	}

	public SimpleCue(String index, String time, String text) {
		this.index = index;
		this.time = time;
		this.text = text;
	}

	public SimpleCue(Cue subtitle) {
		this.index = subtitle.getIndex();
		this.time = subtitle.getTime();
		this.text = subtitle.getText();
	}

	@Override
	public String getIndex() { return index; }

	@Override
	public String getText() { return text; }

	@Override
	public String getTime() { return time; }

}
