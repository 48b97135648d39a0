// Stand-in for the consent SDK's form error: only a type here.
package S3;

public class d_2 {}
