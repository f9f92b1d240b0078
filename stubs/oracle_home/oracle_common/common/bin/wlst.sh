#!/bin/sh
# Stand-in for the BI server's WLST: runs the given script under python3 with the two commands it uses.
exec python3 -c '
import os, shutil, sys, zipfile
def instance(domainHome, key):
    return os.path.join(domainHome, "bidata/service_instances", key)
def importServiceInstance(domainHome, key, barLocation):
    zipfile.ZipFile(barLocation).extractall(instance(domainHome, key))
def exportServiceInstance(domainHome, key, workDir, exportDir, name, desc, version, credentials, runtime):
    bar = shutil.make_archive(os.path.join(exportDir, key), "zip", instance(domainHome, key))
    with zipfile.ZipFile(bar, "a") as archive:
        archive.writestr("manifest.properties", "name=%r\ndesc=%r\nversion=%r\ncredentials=%r\nruntime=%r\n"
            % (name, desc, version, credentials, runtime))
    os.replace(bar, os.path.join(exportDir, key + ".bar"))
exec(open(sys.argv[1]).read())
' "$1"
