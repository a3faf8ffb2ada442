/*
 * Keeps the class board's message history and mirrors it on every board in handlers. Peer and
 * saved messages enter through initData and handleData; drawable ones join records and are drawn
 * on each board, and a board prepared later replays records when it reports ready. Local pen input
 * from the touch methods is drawn at once and sent to peers as two-point segments. Pictures load
 * on a worker thread but join images only on the main thread, and every page or picture change
 * ends in flushPaths on each board.
 */
package com.wt.tutor.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.model.CoordinatePoint;
import com.wt.tutor.model.CoordinatePointList;
import com.wt.tutor.model.PageImage;
import com.wt.tutor.model.RequestDataList;
import com.wt.tutor.model.Stroke;
import com.wt.tutor.model.Stroke2;
import com.wt.tutor.model.StrokePage;
import com.wt.tutor.model.StrokeSegment;
import com.wt.tutor.model.StrokeSegmentRecord;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.prilarex.comm.VCommUtil;
import org.prilarex.comm.VReqData;
import org.prilarex.mobile.webrtc.WebRTC;
import org.prilarex.model.VArgsBuilder;
import org.prilarex.model.serialize.json.VJSONSerializeFactory;

/**
 * The classroom whiteboard. It keeps the board messages, the pictures, the page, the pen colour and
 * the tutoring state, and draws on every attached board (the room's small board and the whiteboard
 * screen). Board messages are VReqData: 1 page [int], 10 clear, 20 rectangle [Stroke], 21 oval
 * [StrokeSegment], 22 triangle [Stroke2], 23 line [StrokeSegmentRecord], 24 pen [StrokePage],
 * 300 picture added [PageImage], 301 picture removed [PageImage], 400 board saved (cleared).
 * The student's own pen strokes go to the peers as 24, its pictures as 300 and its pages as 1.
 * A page is a quarter of the board height; one screen holds 4 of them.
 */
public class BoardManager implements OverlayListener {
	/**
	 * Screens run from page 0 to 36 in steps of 4, because nextPage refuses any page past (10 - 1)
	 * * 4.
	 */
	private static final int PAGE_COUNT = 10;
	private final WebRTC webRTC;
	private final List<BoardHandler> handlers = new ArrayList<BoardHandler>();
	/**
	 * Drawable history that is replayed on boards as they become ready. A clear or save empties it
	 * and is then kept itself, so a replay starts from that clear.
	 */
	private final List<VReqData> records = new ArrayList<VReqData>();
	private final List<ImageItem> images = new ArrayList<ImageItem>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private TouchBoardDrawer board;
	private int page;
	/**
	 * color is stamped on outgoing strokes, while penColor is what setPenColor last handed to the
	 * boards.
	 */
	private int color = Color.BLUE;
	private int penColor = Color.BLUE;
	private boolean tutoring;
	private float lastX, lastY;

	public BoardManager(WebRTC webRTC) {
		this.webRTC = webRTC;
	}

	public BoardHandler createHandler(WBoardView view) {
		return prepare(new BoardDrawer(view, this));
	}

	/**
	 * Replaces the touch board, but an earlier one stays in handlers until removeHandler is
	 * called.
	 */
	public BoardHandler attachBoard(WBoardView view) {
		board = new TouchBoardDrawer(view, this);
		return prepare(board);
	}

	/**
	 * Once the board knows its size, it is cleared and every kept message is drawn on it again.
	 */
	private BoardDrawer prepare(final BoardDrawer drawer) {
		drawer.setOverlayListener(this);
		drawer.setSettings(new BoardSettings() {
			@Override
			public void onReady() {
				// Clearing first makes the board show exactly what records holds.
				drawer.clearAll();
				for (VReqData data : records) {
					draw(drawer, data);
				}
			}
		});
		// The board is added at once, so messages arriving before onReady are also drawn on it
		// directly.
		handlers.add(drawer);
		return drawer;
	}

	void removeHandler(BoardHandler handler) {
		handlers.remove(handler);
		if (handler == board) {
			board = null;
		}
	}

	/**
	 * Messages are applied in order, pages first, and tag is set last so it wins over any page
	 * message in the lists. Every element must be a VReqData or the cast throws.
	 */
	public void initData(RequestDataList pages, RequestDataList broad, int tag, RequestDataList chat) {
		for (Object data : pages) {
			handleData((VReqData) data);
		}
		for (Object data : broad) {
			handleData((VReqData) data);
		}
		setPage(tag);
	}

	public void handleData(VReqData data) {
		switch (data.getProtocol()) {
		// Page, picture and picture-removal messages are applied but never kept in records.
		case 1:
			setPage(data.getArgs().getInt(0));
			return;
		case 300:
			loadImage(data.getArgs().readModel(0, new PageImage()));
			return;
		case 301:
			String fileName = data.getArgs().readModel(0, new PageImage()).getFileName();
			// Walking backwards keeps a removal from skipping the next element, and every picture
			// with that file name is removed. A null file name throws here.
			for (int i = images.size() - 1; i >= 0; i--) {
				if (fileName.equals(images.get(i).getItem().getFileName())) {
					images.remove(i);
				}
			}
			refresh();
			return;
		case 10:
		// A clear or save empties records and then falls through to be kept. For example, records
		// [20, 24] become [10] and each board is cleared.
		case 400:
			records.clear();
			break;
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
			break;
		default:
			return;
		}
		// The message is kept before drawing, so a board prepared afterwards replays it too.
		records.add(data);
		for (BoardHandler handler : handlers) {
			draw(handler, data);
		}
	}

	private void draw(BoardHandler handler, VReqData data) {
		switch (data.getProtocol()) {
		case 10:
			handler.clearAll();
			break;
		case 20:
			handler.addStroke(data.getArgs().readModel(0, new Stroke()), true);
			break;
		case 21:
			handler.addPoint(data.getArgs().readModel(0, new StrokeSegment()), true);
			break;
		case 22:
			handler.addText(data.getArgs().readModel(0, new Stroke2()), true);
			break;
		case 23:
			handler.addPicture(data.getArgs().readModel(0, new StrokeSegmentRecord()), true);
			break;
		case 24:
			handler.addEraser(data.getArgs().readModel(0, new StrokePage()), true);
			break;
		case 400:
			handler.saveBoard();
			break;
		default:
			break;
		}
	}

	private void send(int protocol, VArgsBuilder args) {
		VReqData data = VCommUtil.buildRequest(protocol, args, null);
		// Only the student's own strokes are kept, so they replay on later boards; the student's
		// own pages and pictures are not kept.
		if (protocol == 24) {
			records.add(data);
		}
		webRTC.sendDataToAll(VJSONSerializeFactory.getInstance().serialize(data));
	}

	/**
	 * Fetches a picture from the board folder on the server, off the UI thread.
	 */
	private void loadImage(final PageImage image) {
		// Each picture gets its own thread, and images is changed only in the runnable posted to
		// the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(UrlConstants.broadUrl + image.getFileName()).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					if (bitmap != null) {
						mainHandler.post(new Runnable() {
							@Override
							public void run() {
								images.add(new ImageItem(image, bitmap));
								refresh();
							}
						});
					}
				} catch (Exception e) {
					Log.d("BoardManager", "loadImage failed: " + e);
				}
			}
		}).start();
	}

	private void refresh() {
		for (BoardHandler handler : handlers) {
			handler.flushPaths();
		}
	}

	public List<ImageItem> getImages() {
		return images;
	}

	/**
	 * The picture is shown locally first, then sent as 300 so peers fetch it by file name.
	 */
	public void addImage(PageImage image, Bitmap bitmap) {
		images.add(new ImageItem(image, bitmap));
		refresh();
		send(300, new VArgsBuilder().add(image));
	}

	/**
	 * There is no range check here, so a page from a peer is taken as it is.
	 */
	private void setPage(int page) {
		this.page = page;
		refresh();
		if (board != null && board.pageChangeListener != null) {
			board.pageChangeListener.onPageChanged(page);
		}
	}

	public int getCurrentPage() {
		return page;
	}

	public int getPage() {
		return page;
	}

	public int getPageIndex() {
		return page;
	}

	public boolean nextPage() {
		// From page 32 the next page is 36; from 36 the step would reach 40, which is more than
		// 36, so it is refused.
		if (page + 4 > (PAGE_COUNT - 1) * 4) {
			return false;
		}
		setPage(page + 4);
		send(1, new VArgsBuilder().add(page));
		return true;
	}

	public boolean previousPage() {
		if (page <= 0) {
			return false;
		}
		setPage(Math.max(0, page - 4));
		send(1, new VArgsBuilder().add(page));
		return true;
	}

	/**
	 * The colour new strokes are drawn in. The boards set it when the pen colour is handed to them.
	 */
	public int getColor() {
		return color;
	}

	@Override
	public void setColor(int color) {
		this.color = color;
	}

	public int getPenColor() {
		return penColor;
	}

	public void setPenColor(int penColor) {
		this.penColor = penColor;
		// Only the boards attached now get the colour; prepare does not set it on boards added
		// later.
		for (BoardHandler handler : handlers) {
			handler.setColor(penColor);
		}
	}

	/**
	 * The student may write on the board only while the teacher tutors him.
	 */
	public boolean hasWritePermission() {
		return tutoring;
	}

	public boolean isEnabled() {
		return tutoring;
	}

	public boolean isTutoring() {
		return tutoring;
	}

	public void startTutoring() {
		tutoring = true;
	}

	public void stopTutoring() {
		tutoring = false;
	}

	/**
	 * Nothing is sent on touch down; the first segment starts from this point at the first move.
	 */
	public void onTouchDown(float x, float y) {
		for (BoardHandler handler : handlers) {
			handler.setOffset(x, y);
		}
		lastX = x;
		lastY = y;
	}

	public void onTouchMove(float x, float y, float lx, float ly) {
		for (BoardHandler handler : handlers) {
			handler.addRect(x, y, lx, ly, true);
		}
		// For example, a touch down at (10, 10) and then a move to (15, 12) sends the segment (10,
		// 10) to (15, 12) with isLast false, and (15, 12) becomes the start of the next segment.
		sendStroke(x, y, false);
	}

	public void onTouchUp(float x, float y) {
		for (BoardHandler handler : handlers) {
			handler.translateBy(x, y);
		}
		sendStroke(x, y, true);
	}

	private void sendStroke(float x, float y, boolean isLast) {
		CoordinatePointList points = new CoordinatePointList();
		points.add2(point(lastX, lastY));
		points.add2(point(x, y));
		StrokePage stroke = new StrokePage();
		stroke.setColor(color);
		stroke.setPage(page);
		stroke.setPointList(points);
		stroke.setIsLast(isLast);
		send(24, new VArgsBuilder().add(stroke));
		lastX = x;
		lastY = y;
	}

	private static CoordinatePoint point(float x, float y) {
		CoordinatePoint point = new CoordinatePoint();
		point.setX(x);
		point.setY(y);
		return point;
	}

	/**
	 * Stops every board's run loop; the boards stop listening.
	 */
	public void release() {
		for (BoardHandler handler : handlers) {
			handler.redo();
		}
		// records, images and page are kept, so boards prepared after a release still replay the
		// history.
		handlers.clear();
		board = null;
	}
}
