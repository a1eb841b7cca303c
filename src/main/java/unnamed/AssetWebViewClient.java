/*
 * Serves app assets to a chart WebView and reports page failures for the chart id given at
 * construction. shouldInterceptRequest checks each request URL against the registered routes. For
 * the first route with a handler, it opens the file through that handler's context AssetManager
 * and answers the request itself; .svgz files are inflated on the way. Navigation is never left to
 * the WebView. Main-frame HTTP errors go to ChartWebViews.onLoadFailed, and a lost renderer is
 * reported, detached and destroyed.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

public final class AssetWebViewClient extends WebViewClientCompat {
   public final AssetRoutes handlerRegistry;
   public final long chartId;

   public AssetWebViewClient(AssetRoutes handlerRegistry, long chartId) {
      this.handlerRegistry = handlerRegistry;
      this.chartId = chartId;
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      // The getClass calls throw NullPointerException on a null argument before any work is done.
      view.getClass();
      request.getClass();
      Uri url = request.getUrl();
      ArrayList routes = this.handlerRegistry.routes;
      int count = routes.size();
      int index = 0;

      // Routes are tried in list order; when none gives a handler, null lets the WebView load the
      // request itself.
      while(true) {
         if(index >= count) {
            return null;
         }

         AssetRoute route = (AssetRoute)routes.get(index);
         ++index;
         route.getClass();
         // only https requests for the local asset host under /assets/ are served
         AssetPathHandler handler;
         if(url.getScheme().equals("http") || !url.getScheme().equals("http") && !url.getScheme().equals("https") || !url.getAuthority().equals("appassets.androidplatform.net") || !url.getPath().startsWith("/assets/")) {
            handler = null;
         } else {
            handler = route.handler;
         }

         if(handler != null) {
            String path = url.getPath();
            // Drops the prefix, so /assets/chart/index.html becomes chart/index.html.
            String assetPath = path.replaceFirst("/assets/", "");

            try {
               ContextHolder holder = (ContextHolder)handler.contextHolder;
               String relativePath;
               // A leftover leading slash, as from /assets//a.js, is cut; a lone slash stays
               // because the length must exceed 1.
               if(assetPath.length() > 1 && assetPath.charAt(0) == '/') {
                  relativePath = assetPath.substring(1);
               } else {
                  relativePath = assetPath;
               }

               // Mode 2 is AssetManager's streaming access, and the path is relative to the assets
               // root.
               InputStream stream = holder.context.getAssets().open(relativePath, 2);
               // Only the stream is unzipped; the MIME type is still guessed from the path with
               // its .svgz name.
               if(relativePath.endsWith(".svgz")) {
                  stream = new GZIPInputStream(stream);
               }

               String mimeType = ContextHolder.guessMimeType(assetPath);
               WebResourceResponse response = new WebResourceResponse(mimeType, (String)null, 200, "OK", AssetRoutes.responseHeaders, stream);
               return response;
            } catch (IOException e) {
               Log.e("WebViewAssetLoader", "Error opening asset path: " + assetPath, e);
               return new WebResourceResponse(null, null, null);
            }
         }
      }
   }

   /**
    * Returning true keeps the WebView from following any link or redirect itself.
    */
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      view.getClass();
      request.getClass();
      return true;
   }

   @Override
   public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      view.getClass();
      request.getClass();
      errorResponse.getClass();
      // Subresource failures and statuses below 400 are ignored; only a main-frame failure marks
      // the chart's load as failed.
      if(request.isForMainFrame() && errorResponse.getStatusCode() >= 400) {
         StringBuilder message = new StringBuilder();
         message.append("main-frame HTTP failure, status=");
         message.append(errorResponse.getStatusCode());
         Log.e("chart", message.toString());
         ChartWebViews.onLoadFailed(view, this.chartId);
      }

   }

   /**
    * The view is detached before ChartWebViews is told and is destroyed last; returning true tells
    * the system the loss was handled, so the app process is not ended.
    */
   @Override
   public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      view.getClass();
      detail.getClass();
      Log.e("chart", "render process gone, crashed=" + detail.didCrash());
      ViewParent parent = view.getParent();
      ViewGroup group;
      if(parent instanceof ViewGroup) {
         group = (ViewGroup)parent;
      } else {
         group = null;
      }

      if(group != null) {
         group.removeView(view);
      }

      ChartWebViews.onRendererGone(view, this.chartId, "The chart renderer stopped unexpectedly.");
      view.destroy();
      return true;
   }
}
