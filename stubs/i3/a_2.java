// Stand-in (stubs/) for an SDK internal used by graph.staging.StagingUploader: an access token.
package i3;

public class a_2 {
    private final String token;

    public a_2(String token) { this.token = token; }

    public String getToken() { return token; }
}
