// Stands in for Crashlytics' HttpResponse: the status code and body of a request.
package results;

public class ResultHolder {
    public final int code;
    public final String body;

    // The third argument is the tag R8 gave the class this one was merged with; a response needs none.
    public ResultHolder(int code, String body, int kind) {
        this.code = code;
        this.body = body;
    }
}
