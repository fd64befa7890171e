// Stand-in (stubs/) for an SDK internal used by graph.staging.StagingUploader: HTTP method.
package i3;

public enum c0_2 { GET, POST, DELETE }
