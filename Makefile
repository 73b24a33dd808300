# Compiles R and packages the manifest and resources under its ids; `make test` checks every id in the table.
R = src/main/java/com/telmetec/vectorninja/R.java

all:
	mkdir -p target/classes
	javac -d target/classes $(R)
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_

test: all
	aapt dump resources target/resources.ap_ | awk '$$1 == "spec" { t[$$3 " " $$4] = 1; next } \
	/static final class/ { c = $$5 } \
	/ int / { k = sprintf("0x%08x com.telmetec.vectorninja:%s/%s:", $$7, c, $$5); if (k in t) p++; else { f++; print "missing: " k } } \
	END { print p + 0 " passed, " f + 0 " failed"; exit f > 0 }' - $(R)
