// Stand-in for firebase-auth's internal SMS-retriever info (the app hash sent with a phone request).
package app.auth.rpc;

public class RetrieverInfo {
  public final String appSignature;
  public final int type;

  public RetrieverInfo(String appSignature, int type) {
    this.appSignature = appSignature;
    this.type = type;
  }
}
