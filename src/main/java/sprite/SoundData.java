package sprite;

import java.net.URL;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class SoundData {
	public Clip clip;

	/**
	 * Loads a WAV or MIDI file into a Clip; the JDK renders a MIDI file to sampled audio.
	 */
	public SoundData(URL url){
		try {
			clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void replay(){
		clip.stop();
		clip.setFramePosition(0);
		clip.start();
	}
}
