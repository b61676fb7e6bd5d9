/*
 * Covers comments and picture upload from the article page against the same NewsServer and with
 * the helpers of ArticlePageTest, collecting every ReadAndCommentNumBean the app posts. Picture
 * tests place two PNG files on the device and install MediaStoreProvider, a fake media store under
 * MediaStore's authority, before the page opens; invoking the web chrome client's file chooser
 * then makes the app insert copies, read their paths and upload them. The provider's static list
 * and spoiled flag are shared with the app and reset by withPictures, so spoiled copies make the
 * server reject every picture. Comment tests drive the comment dialog, the page's deleteComment
 * handler and, for an operator, the virtual-user picker, checking the server's stored comments,
 * the count in the bar and the messages sent to the page.
 */
package pritatec.zcoonet.com.pritatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pritatec.zcoonet.com.pritatec.ArticlePageTest.article;
import static pritatec.zcoonet.com.pritatec.ArticlePageTest.dialogView;
import static pritatec.zcoonet.com.pritatec.ArticlePageTest.message;
import static pritatec.zcoonet.com.pritatec.ArticlePageTest.page;
import static pritatec.zcoonet.com.pritatec.ArticlePageTest.signIn;
import static pritatec.zcoonet.com.pritatec.ArticlePageTest.toPage;
import static pritatec.zcoonet.com.pritatec.ArticlePageTest.web;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import newsserver.NewsServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import pritatec.zcoonet.com.pritatec.entity.ReadAndCommentNumBean;
import pritatec.zcoonet.com.pritatec.ui.activity.WebActivity;

/** Comments (post, mention picker, delete) and picture upload from the article page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentUploadTest {
    NewsServer server;
    /**
     * Every count update the app posts, in arrival order; the first one is checked after the first
     * comment.
     */
    final List<ReadAndCommentNumBean> counts = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppHost.startServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    @Subscribe
    public void on(ReadAndCommentNumBean bean) {
        counts.add(bean);
    }

    String count(WebActivity a) {
        return ((TextView) a.findViewById(R.id.tv_comment_count)).getText().toString();
    }

    List<JsonObject> comments() {
        synchronized (server) {
            // A copy made under the server's lock, so tests can index it while the server keeps
            // adding or removing comments.
            return new ArrayList<>(server.comments);
        }
    }

    /** The device's media store: keeps each inserted image as a file and answers its path (_data). */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * One file per inserted item, in insertion order; tests check its size to count prepared
         * pictures and whether the files were deleted after upload.
         */
        static final List<File> stored = new ArrayList<>();
        /** The stored copies come back as something that is no picture, which the server rejects. */
        static boolean spoiled;

        File file(Uri uri) {
            // An item's file is named after the last path segment of its URI, so item 2 is
            // media-2.jpg in the cache directory.
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "media-" + uri.getLastPathSegment() + ".jpg");
        }

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Ids are the list size plus one, so inserts get 1, 2, 3 and so on as long as the list
            // is only cleared between tests.
            Uri item = ContentUris.withAppendedId(uri, stored.size() + 1);
            stored.add(file(item));
            return item;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            try {
                // Overwriting the copy just before its path is answered means the app uploads
                // bytes that are no image, whatever it wrote there.
                if (spoiled) {
                    Files.write(file(uri).toPath(), "no picture".getBytes());
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file(uri).getPath()});
            return cursor;
        }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 1; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
    }

    /** Two small pictures on the device, the media store, and the article page of a signed-in user. */
    WebActivity withPictures(boolean spoiled) throws Exception {
        signIn("10001", false);
        // Two 20 by 10 PNG files in the public Pictures directory are what the app finds to
        // upload.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The provider's state is static, so it must be reset before the page opens or earlier
        // inserts would shift the ids and counts.
        MediaStoreProvider.stored.clear();
        MediaStoreProvider.spoiled = spoiled;
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        WebActivity a = article(server, "101").get();
        // Calling the file chooser directly starts the app's picture flow; the empty callback and
        // null parameters mean no chooser result is delivered.
        shadowOf(web(a)).getWebChromeClient().onShowFileChooser(web(a), v -> { }, null);
        return a;
    }

    @Test
    public void uploadPicturesFromPage() throws Exception {
        WebActivity a = withPictures(false);
        AppHost.waitFor("urls to the page", () -> {
            try {
                return "getImageUrls".equals(toPage(a).getString("handlerName"));
            } catch (Exception e) {
                return false;
            }
        });
        JSONArray urls = new JSONArray(toPage(a).getString("data"));
        assertEquals(2, urls.length());
        // Upload URLs are the server's upload path followed by the uploader's userID and a dash.
        assertTrue(urls.getString(0).startsWith("http://news.example/upload/10001-"));
        assertEquals(2, MediaStoreProvider.stored.size());
        // After a successful upload the copies are deleted, unlike after a rejection.
        AppHost.waitFor("copies deleted", () -> !MediaStoreProvider.stored.get(0).exists() && !MediaStoreProvider.stored.get(1).exists());
        assertNull(dialogView(R.id.pb_upload_progress));
        // A failed upload closes the progress dialog too.
        server.stop();
        shadowOf(web(a)).getWebChromeClient().onShowFileChooser(web(a), v -> { }, null);
        // Even with the server down the two pictures are prepared again, bringing the store to
        // four.
        AppHost.waitFor("the pictures prepared", () -> MediaStoreProvider.stored.size() == 4);
        AppHost.waitFor("the dialog to close", () -> dialogView(R.id.pb_upload_progress) == null);
    }

    @Test
    public void rejectedPicturesShowTheirCount() throws Exception {
        WebActivity a = withPictures(true);
        AppHost.waitFor("rejection", () -> dialogView(R.id.tv_upload_info) != null);
        // The rejection dialog prefixes the count of invalid pictures, here both of them.
        assertEquals("2" + a.getString(R.string.word_invalid_picture), ((TextView) dialogView(R.id.tv_upload_info)).getText().toString());
        // Rejected copies stay on disk.
        assertTrue(MediaStoreProvider.stored.get(0).exists());
        // OK closes the dialog, and so does Cancel on the next rejection.
        AppHost.tap(dialogView(R.id.tv_invalid_image_ok));
        assertNull(dialogView(R.id.tv_upload_info));
        shadowOf(web(a)).getWebChromeClient().onShowFileChooser(web(a), v -> { }, null);
        AppHost.waitFor("second rejection", () -> dialogView(R.id.tv_upload_info) != null);
        AppHost.tap(dialogView(R.id.tv_invalid_image_cancel));
        assertNull(dialogView(R.id.tv_upload_info));
    }

    @Test
    public void commentNeedsLoginThenPostsAndDeletes() throws Exception {
        WebActivity guest = article(server, "101").get();
        AppHost.tap(guest.findViewById(R.id.tv_comment));
        // A guest tapping the comment field gets the login request with the comment-specific text.
        assertEquals(guest.getString(R.string.request_login_for_comment), ((TextView) dialogView(R.id.tv_introduction)).getText().toString());
        signIn("10001", false);
        WebActivity a = article(server, "101").get();
        AppHost.tap(a.findViewById(R.id.tv_comment));
        EditText input = (EditText) dialogView(R.id.commentInput);
        AppHost.tap(dialogView(R.id.send));
        // An empty input is refused with a toast and nothing is sent.
        assertEquals(a.getString(R.string.comment_empty_hint), ShadowToast.getTextOfLatestToast());
        input.setText("好文章");
        AppHost.tap(dialogView(R.id.send));
        AppHost.waitFor("comment stored", () -> comments().size() == 1);
        AppHost.waitFor("count up", () -> "1".equals(count(a)));
        String id = comments().get(0).get("commentID").getAsString();
        assertEquals("10001", comments().get(0).get("createBy").getAsString());
        JSONObject call = toPage(a);
        assertEquals("insertComment", call.getString("handlerName"));
        // The page receives insertComment with the stored comment, whose commentID matches the
        // server's.
        assertEquals(id, new JSONObject(call.getString("data")).getString("commentID"));
        assertEquals("1", counts.get(0).getCommentCount());
        // A posted comment clears the input.
        assertEquals("", input.getText().toString());
        // delete from the page, after confirmation
        page(a, "deleteComment", "{\"commentID\":\"" + id + "\"}");
        assertEquals(a.getString(R.string.delete_dialog_hint), ((TextView) dialogView(R.id.title)).getText().toString());
        AppHost.tap(dialogView(R.id.confirmButton));
        AppHost.waitFor("count down", () -> "0".equals(count(a)));
        assertTrue(comments().isEmpty());
        assertEquals("deleteCommentOK", toPage(a).getString("handlerName"));
        assertEquals(id, toPage(a).getString("data"));
        assertEquals(a.getString(R.string.single_notify_fourteen), message(a));
        // failures: deleting it again, posting while the server is down
        page(a, "deleteComment", "{\"commentID\":\"" + id + "\"}");
        AppHost.tap(dialogView(R.id.confirmButton));
        AppHost.waitFor("delete failure", () -> a.getString(R.string.single_notify_two).equals(message(a)));
        server.stop();
        AppHost.tap(a.findViewById(R.id.tv_comment));
        input.setText("再说一句");
        AppHost.tap(dialogView(R.id.send));
        AppHost.waitFor("post failure", () -> a.getString(R.string.delete_comment_ok).equals(message(a)));
        assertEquals("0", count(a));
        // a success answer without its data is a failure too
        AppHost.answerAll("{\"errorCode\":0}");
        page(a, "deleteComment", "{\"commentID\":\"" + id + "\"}");
        AppHost.tap(dialogView(R.id.confirmButton));
        AppHost.waitFor("delete failure", () -> a.getString(R.string.single_notify_two).equals(message(a)));
    }

    @Test
    public void operatorCommentsAsPickedVirtualUser() throws Exception {
        signIn("10001", true);
        WebActivity a = article(server, "101").get();
        AppHost.tap(a.findViewById(R.id.tv_comment));
        ((EditText) dialogView(R.id.commentInput)).setText("说得好");
        // For an operator, Send opens the virtual-user picker (the list) instead of posting.
        AppHost.tap(dialogView(R.id.send));
        ListView list = (ListView) dialogView(R.id.list);
        assertNotNull(list);
        AppHost.tap(dialogView(R.id.refresh));
        // Refresh loads six virtual users; typing a nickname fragment narrows the list to the two
        // that contain it.
        AppHost.waitFor("virtual users", () -> list.getAdapter().getCount() == 6);
        ((EditText) dialogView(R.id.mentionInput)).setText("周");
        AppHost.waitFor("filtered", () -> list.getAdapter().getCount() == 2);
        // Picking an entry puts its nickname into the mention input and hides the list; the settle
        // below confirms setting that text does not reload the list.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        String nick = ((EditText) dialogView(R.id.mentionInput)).getText().toString();
        assertTrue(nick.contains("周"));
        assertEquals(android.view.View.GONE, list.getVisibility());
        AppHost.settle();
        assertEquals(2, list.getAdapter().getCount());
        // The picker's right button posts under the chosen virtual user: userID stays the
        // operator's, createBy is the virtual user's id starting 9000.
        AppHost.tap(dialogView(R.id.rightButton));
        AppHost.waitFor("comment stored", () -> comments().size() == 1);
        JsonObject stored = comments().get(0);
        assertEquals("10001", stored.get("userID").getAsString());
        assertTrue(stored.get("createBy").getAsString().startsWith("9000"));
        AppHost.waitFor("page gets it", () -> "1".equals(count(a)));
        JSONObject comment = new JSONObject(toPage(a).getString("data"));
        assertEquals(nick, comment.getString("nickName"));
        // The page gets the comment with the picked nickname and isVP true.
        assertTrue(comment.getBoolean("isVP"));
    }
}
