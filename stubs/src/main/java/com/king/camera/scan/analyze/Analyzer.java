// Stand-in for CameraScan's Analyzer (com.king.camera.scan, a ZXingLite module not served by the registry):
// turns what the camera saw into a result, or null when it holds none the analyzer reads. The camera is a
// device that this machine lacks: what it "sees" is the text of a code (see CameraScan.scan).
package com.king.camera.scan.analyze;

public interface Analyzer<T> {
    T analyze(String seen);
}
