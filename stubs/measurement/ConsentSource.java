// Stand-in for the analytics SDK's consent sources: where a consent setting came from, each with the one-character code it is written as.
package measurement;

public enum ConsentSource {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
