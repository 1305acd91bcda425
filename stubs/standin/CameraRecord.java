/*
 * Size is 128 KB per second of length, and toJson reports it in bytes.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

/**
 * One recording on a stand-in camera's SD card (see Camera.addRecording): a file name, a type
 * (0 plan, 1 alarm) and its begin and end in epoch seconds. Its size follows from its length at
 * about 1 Mbit/s.
 */
public class CameraRecord {
    public final String fileName;
    public final int type;
    public final long beginTime;
    public final long endTime;

    CameraRecord(String fileName, int type, long beginTime, long endTime) {
        this.fileName = fileName;
        this.type = type;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public long durationMs() {
        return (endTime - beginTime) * 1000;
    }

    long sizeKB() {
        return (endTime - beginTime) * 128;
    }

    JSONObject toJson() {
        JSONObject o = new JSONObject();
        o.put("FileName", fileName);
        o.put("Type", type);
        o.put("BeginTime", beginTime);
        o.put("EndTime", endTime);
        o.put("Size", sizeKB() * 1024);
        return o;
    }
}
