// Stand-in (stubs/) for an SDK internal built by graph.staging.StagingUploader: a graph request.
package i3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class w_2 {
    private final a_2 accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final c0_2 httpMethod;
    private final b_2 callback;

    public w_2(a_2 accessToken, String graphPath, Bundle parameters, c0_2 httpMethod, b_2 callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public a_2 getAccessToken() { return accessToken; }
    public String getGraphPath() { return graphPath; }
    public Bundle getParameters() { return parameters; }
    public c0_2 getHttpMethod() { return httpMethod; }
    public b_2 getCallback() { return callback; }

    /** Receives the outcome of a request. */
    public interface b_2 {
        void onCompleted(Object response);
    }

    /** A file descriptor or content Uri to upload, with an optional mime type. */
    public static final class g_2<T extends Parcelable> implements Parcelable {
        private final T resource;
        private final String mimeType;

        /** Takes a ParcelFileDescriptor or a Uri; one generic constructor lets Kotlin infer T. */
        public g_2(T resource) { this(resource, null); }

        private g_2(T resource, String mimeType) {
            this.resource = resource;
            this.mimeType = mimeType;
        }

        public T getResource() { return resource; }
        public String getMimeType() { return mimeType; }

        @Override
        public int describeContents() { return resource == null ? 0 : resource.describeContents(); }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(mimeType);
            out.writeParcelable(resource, flags);
        }

        public static final Creator<g_2<?>> CREATOR = new Creator<g_2<?>>() {
            @Override
            @SuppressWarnings("deprecation")
            public g_2<?> createFromParcel(Parcel in) {
                String mime = in.readString();
                return new g_2<>(in.readParcelable(g_2.class.getClassLoader()), mime);
            }

            @Override
            public g_2<?>[] newArray(int size) { return new g_2<?>[size]; }
        };
    }
}
