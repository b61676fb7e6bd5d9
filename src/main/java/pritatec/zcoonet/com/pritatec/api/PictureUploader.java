/*
 * Uploads several image files in one multipart POST, with the user and account identifiers placed
 * in the query string rather than in the body.
 */
package pritatec.zcoonet.com.pritatec.api;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 上传图片的接口
 */
public class PictureUploader
{

    public void uploadPictures(File[] files,
                                      String userId,
                                      String accountId,
                                      Callback.CommonCallback<String> callback)
    {
        RequestParams params = new RequestParams("http://news.example/api/newsapi/UploadPicture" + "?userID=" +
                userId + "&publicAccountID=" + accountId);
        params.setMultipart(true);
        params.setLoadingUpdateMaxTimeSpan(100);
        // Each file gets its own part named file0, file1 and so on in array order; an empty array
        // sends the request with no file parts.
        for (int i = 0; i < files.length; i++)
        {
            params.addBodyParameter("file" + i, files[i]);
        }
        x.http().post(params, callback);
    }
}
