/*
 * Plays a short sound through one lazily created, shared MediaPlayer. init must supply the context
 * before the first getPlayer or airAlert call, because creating the player uses it. airAlert
 * starts playback only when the player is not already playing. The error listener releases and
 * clears the player so the next call builds a fresh one.
 */
package com.example.mark.inteligentsport.tool;

import android.content.Context;
import android.media.MediaPlayer;

import com.dravitro.mark.gglibrary.utils.SystemDebug;

public class MediaPlayerTool {

	private static final String TAG = "MediaPlayerTool";
	
	private static Context context = null;
	private static MediaPlayer player = null;
	private static MediaPlayer.OnErrorListener error = new MediaPlayer.OnErrorListener() {
		
		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			SystemDebug.e(TAG,"mp onerror---what:"+what+"  extra:"+extra);
			player.release();
			player=null;
			return true;
		}
	}; 
	private static MediaPlayer.OnCompletionListener completion = new MediaPlayer.OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer mp) {
			SystemDebug.d(TAG,"mp is completed");
		}
	};
	
	public static void init(Context context){
		MediaPlayerTool.context =  context;
	}
	
	public static synchronized MediaPlayer getPlayer(int id) {
		if (player == null) {
			SystemDebug.d(TAG,"create player");
			// a single shared player; it keeps the resource it was first created with
			player = MediaPlayer.create(context, id);
			player.setLooping(false);
			
			player.setOnCompletionListener(completion);
			player.setOnErrorListener(error);
		}
		return player;
	}
	public static void airAlert(int id) {
		if(player==null){
			getPlayer(id);
		}
		if (player != null) {
			if (player.isPlaying()) {
				SystemDebug.e(TAG,"player is playing");
			}else{
			SystemDebug.e(TAG,"player start");
			player.start();
			}
		}
	}

}
