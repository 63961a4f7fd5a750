#!/bin/sh
# Unpacks the AARs, makes R and the resource apk, then runs `mvn test` with the arguments.
set -e
mvn -B -q dependency:copy-dependencies -DincludeTypes=aar
cd target
mkdir -p gen aar
for aar in dependency/*.aar; do
  dir=aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
done
aapt p -f -m --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages android.support.v7.recyclerview -F r.apk
javac -nowarn -d classes $(find gen -name R.java) ../stubs/SearchServer.java
cd ..
mvn -B test "$@"
