// Stand-in (stubs/) for an SDK internal thrown by graph.staging.StagingUploader: an SDK exception.
package i3;

public class m_2 extends RuntimeException {
    public m_2(String message) { super(message); }
}
